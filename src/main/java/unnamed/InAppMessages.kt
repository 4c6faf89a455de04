/*
 * Contract for pausing in-app messages, managing key-value triggers by map, token or key, and
 * reporting each message's show, click and dismiss events.
 */
package unnamed

interface InAppMessages {
    var isInAppMessagingPaused: Boolean

    fun addTriggers(triggers: Map<String, String>)

    fun addTriggers(triggers: Collection<InAppMessageKeyValueToken>)

    fun removeTrigger(key: String)

    fun onMessageWillShow(message: IInAppMessage)

    fun onMessageDismissed(message: IInAppMessage)

    fun onMessageClicked(message: IInAppMessage)

    fun onMessageWillDismiss(message: IInAppMessage)

    fun clearMessages()
}
