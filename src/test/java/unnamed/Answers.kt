/*
 * Records answers in call order, errors as "error <message>" and not-implemented as a marker
 * string, so tests compare one list.
 */
package unnamed

/** Plays the engine's side of a channel call: keeps each answer. */
class Answers : ChannelResult {
    val seen = mutableListOf<Any?>()
    override fun success(result: Any?) { seen += result }
    override fun error(code: String, message: String?, details: Any?) { seen += "error $message" }
    override fun notImplemented() { seen += "notImplemented" }
}
