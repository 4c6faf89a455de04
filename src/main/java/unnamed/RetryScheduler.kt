package unnamed

/**
 * Retries a suspend attempt with jittered exponential backoff under a total
 * deadline, stopping on success, a permanent failure, the attempt budget, or a
 * stop signal. A stop signal during a wait also ends the retries.
 */
class RetryScheduler(
    @JvmField val config: RetryConfig = RetryConfig(),
    @JvmField val jitterSource: () -> Double = { RandomSource.random().nextDouble() },
) {
    suspend fun retryWithBackoff(
        token: Stoppable,
        attempt: suspend () -> AttemptResult,
    ): Boolean {
        var attemptNumber = 0
        var nextBackoffMs = config.initialDelayMs
        var spentMs = 0L
        while (true) {
            attemptNumber++
            when (attempt()) {
                AttemptResult.Success -> return true
                AttemptResult.PermanentFailure -> return false
                AttemptResult.TransientFailure -> Unit
            }
            // Checked after the attempt, so a maxAttempts of 1 or less still allows exactly one
            // attempt.
            if (attemptNumber >= config.maxAttempts) return false
            if (token.isStopped()) return false
            val remainingMs = config.deadlineMs - spentMs
            if (remainingMs <= 0) return false

            // With jitter in [0, 1) the factor spans [1 - jitterFactor, 1 + jitterFactor);
            // jitterFactor 0.2 and jitter 0.75 give 1.1.
            val factor = (1.0 - config.jitterFactor) + (jitterSource() * 2.0 * config.jitterFactor)
            var sleep = (nextBackoffMs * factor).toLong()
            if (sleep < 0) sleep = 0
            sleep = minOf(sleep, remainingMs)
            // Only sleep time counts toward the deadline; time spent inside attempts is not added.
            spentMs += sleep
            nextBackoffMs = minOf((nextBackoffMs * config.multiplier).toLong(), config.maxBackoffMs)

            // Waits up to the backoff; a result means the token stopped before it elapsed.
            if (Delays.delayThen(sleep) { token.awaitStop() } != null) return false
        }
    }
}
