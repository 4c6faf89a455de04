/*
 * Tests retryWithBackoff under runTest's virtual clock, so backoff waits take no real time and the
 * elapsed times are exact. It also checks that every InAppMessagesStub member throws, and that
 * ActivityStopAction passes its activity to a listener.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RetrySchedulerTest {
    // the time of each attempt, then of the give-up
    private suspend fun TestScope.times(scheduler: RetryScheduler, token: Stoppable = NeverStops, result: AttemptResult) =
        mutableListOf<Long>().also { times ->
            val start = currentTime
            // Every run here must end without success, so retryWithBackoff returns false; the
            // give-up time is read as soon as it returns.
            assertFalse(scheduler.retryWithBackoff(token) { times += currentTime - start; result })
            times += currentTime - start
        }

    @Test
    fun retriesUntilSuccess() = runTest {
        var attempts = 0
        // Two transient failures, then success: true after exactly three attempts.
        assertTrue(RetryScheduler().retryWithBackoff(NeverStops) {
            if (++attempts < 3) AttemptResult.TransientFailure else AttemptResult.Success
        })
        assertEquals(3, attempts)
    }

    @Test
    fun endsOnPermanentFailureBudgetDeadlineAndStop() = runTest {
        val transient = AttemptResult.TransientFailure
        // A permanent failure, or a budget of one attempt, stops after the first attempt with no
        // wait, so the give-up is also at 0.
        assertEquals(listOf(0L, 0), times(RetryScheduler(), result = AttemptResult.PermanentFailure))
        assertEquals(listOf(0L, 0), times(RetryScheduler(RetryConfig(maxAttempts = 1)), result = transient))
        // waits of 100, 200, then 300 (the cap), times 1.1, until the budget of 5
        assertEquals(listOf(0L, 110, 330, 660, 990, 990), times(RetryScheduler(RetryConfig(100, 2.0, 300, 5, 10_000, 0.2)) { 0.75 }, result = transient))
        // the second wait is cut to the 140 ms left
        assertEquals(listOf(0L, 110, 250, 250), times(RetryScheduler(RetryConfig(100, 2.0, 300, 9, 250, 0.2)) { 0.75 }, result = transient))

        var stopped = false
        val token = object : Stoppable {
            override fun isStopped() = stopped
            override suspend fun awaitStop() { delay(50); stopped = true }
        }
        // The token stops 50 ms into the first wait, which ends the run there.
        assertEquals(listOf(0L, 50), times(RetryScheduler(), token, transient))
        // The token is still stopped, yet one attempt runs at 0, and the give-up follows without a
        // wait.
        assertEquals(listOf(0L, 0), times(RetryScheduler(), token, transient))
    }

    @Test
    fun inAppMessagesStubThrowsOnEveryMember() {
        val stub = InAppMessagesStub()
        val message = object : IInAppMessage {}
        // The paused flag's getter and setter and both addTriggers overloads are each tried on
        // their own.
        listOf<() -> Unit>(
            { stub.isInAppMessagingPaused }, { stub.isInAppMessagingPaused = true },
            { stub.addTriggers(mapOf("a" to "b")) }, { stub.addTriggers(listOf(InAppMessageKeyValueToken())) },
            { stub.removeTrigger("a") }, { stub.onMessageWillShow(message) }, { stub.onMessageDismissed(message) },
            { stub.onMessageClicked(message) }, { stub.onMessageWillDismiss(message) }, { stub.clearMessages() },
        ).forEach { assertTrue(assertThrows(Exception::class.java, it).message!!.startsWith("Must include gradle module")) }
    }

    @Test
    fun activityStopActionTellsTheListener() {
        // Robolectric supplies a real Activity for the action to pass on.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        var stopped: Activity? = null
        val action: (Any?) -> Any? = ActivityStopAction(activity)
        assertSame(Unit, action(ActivityLifecycleListener { stopped = it }))
        assertSame(activity, stopped)
    }
}
