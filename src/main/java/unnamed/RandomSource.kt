/*
 * Returns Kotlin's shared default Random on every call.
 */
package unnamed

import kotlin.random.Random

object RandomSource {
    fun random(): Random = Random
}
