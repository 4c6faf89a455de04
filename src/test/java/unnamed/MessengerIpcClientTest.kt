/*
 * Robolectric tests for MessengerIpcClient, whose behavior depends on which constructor builds it:
 * binder round trips that complete tasks, pending-result cleanup, channel handlers, per-view calls
 * that sync an overlay, notifications, typeface delivery and messenger choice by descriptor. JUnit
 * makes a new instance per test, so the fields start fresh each time.
 */
package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.os.Binder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.common.api.internal.BasePendingResult
import io.flutter.embedding.engine.FlutterJNI
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class MessengerIpcClientTest {
    private val context = RuntimeEnvironment.getApplication()
    private val controller = ViewHostController()
    private val overlay = OverlayHost(ViewTypeRegistry(), FlutterJNI(true))
    /**
     * Mode 1 over the controller and overlay; the view tests drive this client, then inspect both.
     */
    private val views = MessengerIpcClient(1, controller, overlay)

    /**
     * Returns a fresh task that the mode 12 client's accept completes for the given scopes.
     */
    private fun authorize(vararg scopes: String) = TaskResultSource().also {
        MessengerIpcClient(12, object : IdentityApiClient {}, AuthorizationRequest(scopes.toList()))
            .accept(AuthorizationServiceClient(AuthorizationService(ServiceBinder(AuthorizationService.DESCRIPTOR))), it)
    }

    @Test
    fun authorizationRoundTrip() {
        // One scope yields "granted:<scope>"; with no scopes the task fails with the "Status code
        // <n>" message CallbackAdapter also uses, here for code 4.
        assertEquals(listOf("granted:email"), authorize("email").get())
        val failed = assertThrows(ExecutionException::class.java) { authorize().get() }
        assertEquals("Status code 4", failed.cause!!.message)
    }

    @Test
    fun identityRoundTripAndMissingIntent() {
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val client = IdentityServiceClient(IdentityService(ServiceBinder(IdentityService.DESCRIPTOR)))
        val task = TaskResultSource()
        // Mode 3 takes the request and a PendingIntent; the binder answers "token:" plus the
        // request string.
        MessengerIpcClient(3, IdentityRequest("client-1"), intent).accept(client, task)
        assertEquals("token:client-1", task.get())

        // With a null PendingIntent the client throws NullPointerException with this exact
        // message.
        val missing = assertThrows(NullPointerException::class.java) {
            MessengerIpcClient(3, IdentityRequest("client-1"), null).accept(IdentityServiceClient(null), task)
        }
        assertEquals("PendingIntent must be specified.", missing.message)
        assertEquals(8, MessengerIpcClient.CONNECTION_LOST_STATUS.statusCode)
    }

    @Test
    fun cleanUpReleasesOrphansAndRemovesReadyResults() {
        val client = Any()
        // Three results: no client with true, a client with false, a client with true; only the
        // last should stay in the set.
        val results = listOf(BasePendingResult<Any>(null, true), BasePendingResult<Any>(client, false), BasePendingResult<Any>(client, true))
        val holder = MessengerIpcClient(0)
        // Mode 0 exposes its mutable set of pending results as target, which the test fills
        // directly.
        @Suppress("UNCHECKED_CAST") val set = holder.target as MutableSet<Any>
        // Every e first holds the holder's delegate, so clearing them during cleanup is
        // observable.
        results.forEach { it.e.set(holder.delegate); set += it }
        holder.cleanUpPendingResults()
        // Expected after cleanup: results 0 and 1 leave the set, i reads true, true, false, and
        // every e is null, even for the result kept.
        assertEquals(setOf(results[2]), set)
        assertEquals(listOf(true, true, false), results.map { it.i })
        assertTrue(results.all { it.e.get() == null })
        assertNull(MessengerIpcClient(8).target)
    }

    @Test
    fun keyboardStateAnswersPressedKeys() {
        val holder = InstanceHolder()
        val client = MessengerIpcClient(holder)
        val answers = Answers()
        // No dispatcher yet: even an unknown method name answers an empty map.
        client.onMethodCall(ChannelCall("anything", null), answers)
        val keys = EmbedderKeyHandler()
        holder.instance = KeyEventDispatcher(keys)
        client.onMethodCall(ChannelCall("other", null), answers)
        client.onMethodCall(ChannelCall("getKeyboardState", null), answers)
        // Added after the query yet present in the expected answer, so the answer is a live view
        // of pressedKeys, not a copy.
        keys.pressedKeys[1L] = 2L
        assertEquals(listOf(emptyMap<Long, Long>(), "notImplemented", mapOf(1L to 2L)), answers.seen)
        // The view is read-only: clearing it throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { (answers.seen[2] as MutableMap<*, *>).clear() }
    }

    @Test
    fun keyboardHandlerIsBuiltOnEachGet() {
        val plugin = InstanceHolder()
        plugin.instance = KeyEventDispatcher()
        // Mode 6 over a context holder and the plugin; get builds a KeyboardStateHandler from the
        // holder's context and the plugin's instance.
        val client = MessengerIpcClient(6, ContextHolder(context), plugin)
        val handler = client.get() as KeyboardStateHandler
        assertEquals(listOf(context, plugin.instance), listOf(handler.context, handler.dispatcher))
        assertNotSame(handler, client.get())
    }

    @Test
    fun textInputChannelRoutesToDelegate() {
        val handlers = mutableMapOf<String, ChannelCallHandler>()
        // The transport lambda only records registrations; building the client must register one
        // under "flutter/textinput".
        val client = MessengerIpcClient(MessageTransport { channel, handler -> handlers[channel] = handler })
        val answers = Answers()
        val call = ChannelCall("TextInput.show", null)
        handlers.getValue("flutter/textinput").onMethodCall(call, answers)
        // Set after registration yet used by the next call, so the handler reads the delegate per
        // call.
        client.delegate = ChannelCallHandler { c, r -> r.success(c.method) }
        handlers.getValue("flutter/textinput").onMethodCall(call, answers)
        assertEquals(listOf("notImplemented", "TextInput.show"), answers.seen)
    }

    @Test
    fun textInputHostTakesTheClient() {
        // Starts enabled so the last assertion proves the constructor turned handwriting off.
        val view = View(context).apply { isAutoHandwritingEnabled = true }
        val host = TextInputHost()
        val client = MessengerIpcClient(view, context.getSystemService(InputMethodManager::class.java), host)
        assertSame(client, host.handler)
        assertFalse(view.isAutoHandwritingEnabled)
    }

    @Test
    fun perViewCallsSyncTheOverlayThenActOnTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Without FLAG_SUPPORTS_RTL the platform resolves every layout direction to LTR, so RTL
        // could not be observed.
        activity.applicationInfo.flags = activity.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        val parent = FrameLayout(activity)
        val view = View(activity).apply { isFocusableInTouchMode = true }
        parent.addView(view)
        activity.setContentView(parent)
        controller.views.put(1, view)
        view.requestFocus()
        var lostFocus = false
        view.setOnFocusChangeListener { _, has -> lostFocus = lostFocus || !has }
        var touched: MotionEvent? = null
        view.setOnTouchListener { _, e -> touched = e; true }
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        var size = ""

        views.offsetView(1, 10.0, 20.0)
        views.setViewDirection(1, View.LAYOUT_DIRECTION_RTL)
        views.clearViewFocus(1)
        shadowOf(Looper.getMainLooper()).idle()
        views.dispatchTouch(TouchEvent().apply { viewId = 1; this.event = event })
        // 30 by 40 from the view's current left and top; the callback formats the view's real size
        // as "30x40".
        views.resizeView(ResizeRequest().apply { viewId = 1; width = 30; height = 40 }) { w, h -> size = "${w}x$h" }
        assertEquals(listOf(10f, 20f, View.LAYOUT_DIRECTION_RTL, true, event, "30x40", 30), listOf(view.x, view.y, view.layoutDirection, lostFocus, touched, size, view.width))
        // Detaching removes the parent link but keeps the id registered, so handleView stays true.
        views.detachView(1)
        assertNull(view.parent)
        assertTrue(views.handleView(1))
        // Reattached so disposeView has a parent to remove; disposal also unregisters the id.
        parent.addView(view)
        views.disposeView(1)
        assertNull(view.parent)
        assertFalse(views.handleView(1))

        // Id 2 has no view, so the lookup yields null and the call throws NullPointerException.
        assertThrows(NullPointerException::class.java) { views.offsetView(2, 0.0, 0.0) }
        // Each per-view call syncs its id with the overlay before acting, so even the failing id 2
        // is recorded.
        assertEquals(setOf(1, 2), overlay.syncedViews)
    }

    @Test
    fun callbackSemanticsAndDetach() {
        val bridge = io.flutter.view.b()
        views.setViewCallback(bridge)
        views.setSemanticsEnabled(true)
        views.handleView(3)
        assertSame(bridge, overlay.callbackHolder.callback)
        assertSame(bridge, controller.callbackHolder.callback)
        assertTrue(views.isSurfaceControlEnabled && controller.semanticsEnabled)
        // Detach must undo all three: the controller callback, the overlay's synced ids and
        // surface control.
        views.onDetach()
        assertNull(controller.callbackHolder.callback)
        assertTrue(overlay.syncedViews.isEmpty())
        assertFalse(views.isSurfaceControlEnabled)
    }

    @Test
    fun unregisteredViewTypeIsRefused() {
        val request = ViewRequest().apply { viewType = "map" }
        val refused = assertThrows(IllegalStateException::class.java) { views.createPlatformView(request) }
        assertEquals("Trying to create a platform view of unregistered type: map", refused.message)
    }

    @Test
    fun notificationIsPostedOnlyWhenAsked() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val options = NotificationOptions()
        options.icon = ValuePair("android:drawable/ic_dialog_map", null)
        options.title = "Tracking"
        // 6000 chars, more than NotificationBuilder.truncate keeps; the test only requires the
        // posted text to be shorter.
        options.text = "x".repeat(6000)
        options.ongoing = true
        options.color = 0xFF00FF00.toInt()
        val client = MessengerIpcClient(context, options)
        // Cleared after construction, yet 0xFF00FF00 is still expected, so the color given at
        // construction survives a later null.
        options.color = null
        client.updateNotification(options, false)
        assertTrue(manager.activeNotifications.isEmpty())

        client.updateNotification(options, true)
        val posted = manager.activeNotifications.single()
        val n = posted.notification
        // The id and channel id are fixed by the client, the icon name resolves to the platform
        // drawable, and ongoing becomes FLAG_ONGOING_EVENT.
        assertEquals(
            listOf(75415, "geolocator_channel_01", "Tracking", android.R.drawable.ic_dialog_map, Notification.FLAG_ONGOING_EVENT, 0xFF00FF00.toInt()),
            listOf(posted.id, n.channelId, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString(), n.smallIcon.resId, n.flags and Notification.FLAG_ONGOING_EVENT, n.color),
        )
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT)!!.length < 6000)
    }

    @Test
    fun typefaceIsDeliveredThroughTheExecutor() {
        val seen = mutableListOf<Any?>()
        val callback = object : TypefaceCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) { seen += typeface }
            override fun onTypefaceRequestFailed(status: Int) { seen += status }
        }
        // Mode 1 with the callback and an executor that logs "executor" and runs inline, so the
        // log shows each delivery went through it.
        val client = MessengerIpcClient(1, callback, CallbackExecutor { seen += "executor"; it.run() })
        client.applyTypeface(TypefaceResult().apply { typeface = Typeface.MONOSPACE })
        // Status -3 with no typeface is delivered as a failure with that status.
        client.applyTypeface(TypefaceResult().apply { status = -3 })
        assertEquals(listOf("executor", Typeface.MONOSPACE, "executor", -3), seen)

        // Building a requester client stores a CallbackWrapper pointing back at it in the
        // callback's listener.
        val requester = MessengerIpcClient(object : RequestOwner {}, callback)
        assertSame(requester, (callback.listener as CallbackWrapper).target)
    }

    @Test
    fun messengerClientDependsOnTheDescriptor() {
        // Binder(descriptor) makes a local binder reporting that descriptor; the client picks its
        // messenger form from it.
        assertTrue(MessengerIpcClient(Binder("android.os.IMessenger")).target is Messenger)
        assertTrue(MessengerIpcClient(Binder("com.google.android.gms.iid.IMessengerCompat")).delegate is MessengerCompatProxy)
        assertThrows(RemoteException::class.java) { MessengerIpcClient(Binder("other")) }
    }
}
