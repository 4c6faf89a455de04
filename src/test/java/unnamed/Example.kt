/*
 * Runs four library uses in sequence and prints each result: a retry that fails transiently twice,
 * a keyboard-state query through a channel handler, an identity request through a binder round
 * trip, and a posted notification. Robolectric simulates system services such as
 * NotificationManager on the JVM.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Uses the library as an app would: `mvn -B -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        var attempts = 0
        val retried = runBlocking {
            RetryScheduler(RetryConfig(initialDelayMs = 10)).retryWithBackoff(NeverStops) {
                // Pre-increment: attempts 1 and 2 are transient failures and attempt 3 succeeds,
                // so 3 attempts are printed.
                if (++attempts < 3) AttemptResult.TransientFailure else AttemptResult.Success
            }
        }
        println("retry: succeeded=$retried after $attempts attempts")

        val keys = EmbedderKeyHandler()
        // Marks physical key 4 as pressed with logical key 97, so the query answers {4=97}.
        keys.pressedKeys[4L] = 97L
        val plugin = InstanceHolder()
        plugin.instance = KeyEventDispatcher(keys)
        val answers = Answers()
        MessengerIpcClient(plugin).onMethodCall(ChannelCall("getKeyboardState", null), answers)
        println("keyboard state: ${answers.seen.single()}")

        val context = RuntimeEnvironment.getApplication()
        // Newer API levels require a PendingIntent to declare its mutability, hence
        // FLAG_IMMUTABLE.
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val task = TaskResultSource()
        MessengerIpcClient(3, IdentityRequest("client-42"), intent)
            .accept(IdentityServiceClient(IdentityService(ServiceBinder(IdentityService.DESCRIPTOR))), task)
        println("identity: ${task.get()}")

        val options = NotificationOptions()
        options.icon = ValuePair("android:drawable/ic_dialog_map", null)
        options.title = "Tracking location"
        MessengerIpcClient(context, options).updateNotification(options, true)
        // single() throws unless exactly one notification is active, so the post itself is
        // checked.
        val posted = context.getSystemService(NotificationManager::class.java)!!.activeNotifications.single()
        println("notification ${posted.id}: ${posted.notification.extras.getCharSequence("android.title")}")
    }
}
