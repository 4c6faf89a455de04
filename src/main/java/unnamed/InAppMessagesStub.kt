/*
 * Implements the InAppMessages interface so that every property access and method call fails at
 * once with an exception from unavailable(); it keeps no state, so call order does not matter.
 */
package unnamed

/** Stand-in [InAppMessages] that throws on every call until the InAppMessages module is included. */
class InAppMessagesStub : InAppMessages {
    companion object ModuleErrors {
        /**
         * Returns the exception rather than throwing it, so each member throws a fresh instance
         * built within its own call.
         */
        fun unavailable(): Exception =
            Exception("Must include gradle module com.onesignal:InAppMessages in order to use this functionality!")
    }

    /**
     * Both the getter and the setter throw, so even reading the paused flag fails.
     */
    override var isInAppMessagingPaused: Boolean
        get() = throw unavailable()
        set(_) = throw unavailable()

    override fun addTriggers(triggers: Map<String, String>) {
        throw unavailable()
    }

    override fun addTriggers(triggers: Collection<InAppMessageKeyValueToken>) {
        throw unavailable()
    }

    override fun removeTrigger(key: String) {
        throw unavailable()
    }

    override fun onMessageWillShow(message: IInAppMessage) {
        throw unavailable()
    }

    override fun onMessageDismissed(message: IInAppMessage) {
        throw unavailable()
    }

    override fun onMessageClicked(message: IInAppMessage) {
        throw unavailable()
    }

    override fun onMessageWillDismiss(message: IInAppMessage) {
        throw unavailable()
    }

    override fun clearMessages() {
        throw unavailable()
    }
}
