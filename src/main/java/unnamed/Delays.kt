/*
 * Timeout wrapper over withTimeoutOrNull; a block that itself returns null looks the same as a
 * timeout.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

object Delays {
    /** Runs [block] for at most [ms]; null when the time ran out first. */
    suspend fun <T> delayThen(ms: Long, block: suspend () -> T): T? = withTimeoutOrNull(ms) { block() }
}
