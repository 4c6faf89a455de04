/*
 * A stop token that never stops: awaitStop suspends until cancelled.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

object NeverStops : Stoppable {
    override fun isStopped() = false
    override suspend fun awaitStop() = awaitCancellation()
}
