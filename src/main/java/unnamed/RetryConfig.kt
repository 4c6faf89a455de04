/*
 * Immutable retry settings with defaults; the example overrides only initialDelayMs, setting it to
 * 10.
 */
package unnamed

class RetryConfig(
    val initialDelayMs: Long = 100,
    val multiplier: Double = 2.0,
    val maxBackoffMs: Long = 10_000,
    val maxAttempts: Int = 5,
    val deadlineMs: Long = 60_000,
    val jitterFactor: Double = 0.2,
)
