/*
 * Stop token offering a non-blocking check alongside a suspending wait.
 */
package unnamed

interface Stoppable {
    fun isStopped(): Boolean

    /** Returns once the token has stopped. */
    suspend fun awaitStop()
}
