/*
 * Three outcomes of one attempt; the example returns TransientFailure twice, then Success.
 */
package unnamed

enum class AttemptResult { Success, TransientFailure, PermanentFailure }
