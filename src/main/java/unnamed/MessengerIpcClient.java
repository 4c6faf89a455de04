/*
 * Acts as a multi-role adapter whose behaviour is fixed by the constructor used, which sets the
 * final mode and fills the two untyped slots, target and delegate, with whatever that role needs.
 * Every method then casts those slots to the types its own role expects. Roles shown include a
 * Play services client that writes binder request parcels, a Flutter text-input and keyboard-state
 * channel handler, a notification updater, a cleaner for a weak set of pending results, and a
 * platform-view handler. In that platform-view role most calls first sync an overlay host and then
 * forward to a view controller.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class MessengerIpcClient implements ChannelCallHandler, InstanceProvider, ViewsDelegate, ViewsHandler, RemoteCallHandler {

    /**
     * Holds the primary object of the current role, such as a Messenger, a Context, an input
     * method manager, a weak result set or a cached keyboard-state map; onMethodCall reassigns it.
     */
    public Object target;
    /**
     * Holds the companion object of the current role, such as a notification builder, an
     * AnimatorSet, a plugin instance holder or an overlay host; either slot may be null depending
     * on the constructor.
     */
    public Object delegate;
    /**
     * accept branches on this value, with 12 selecting the authorization path and every other
     * value the identity path.
     */
    public final int mode;

    public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost", null, null);
    public static ClientCache cachedClient;

    /**
     * Mode 11; the variant argument is ignored, and host goes to delegate while listener goes to
     * target.
     */
    public MessengerIpcClient(TaskHost host, TaskListener listener, int variant) {
        this.mode = 11;
        this.delegate = host;
        this.target = listener;
    }

    public MessengerIpcClient(int mode) {
        this.mode = mode;
        switch (mode) {
            case 8 -> {
                // this mode keeps no state
            }
            // Any mode other than 8 starts with a synchronized set whose elements are held weakly
            // through a WeakHashMap, so entries can vanish once nothing else references them, plus
            // a release callback bound to this instance; cleanUpPendingResults walks that set.
            default -> {
                target = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

                delegate = new ResultReleaseCallback(this);
            }
        }
    }

    public MessengerIpcClient(IBinder target) throws RemoteException {
        mode = 14;
        // Both a failed descriptor lookup and an unknown descriptor surface as RemoteException.
        String interfaceDescriptor = target.getInterfaceDescriptor();
        // Exactly one slot ends up non-null: target for a plain Messenger, delegate for the compat
        // proxy.
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.target = new Messenger(target);
            delegate = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.delegate = new MessengerCompatProxy(target);
            this.target = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
            throw new RemoteException();
        }
    }

    /**
     * Mode 4 is shared with the Animator constructor; here target holds the Animation and delegate
     * stays null, while the other form does the reverse.
     */
    public MessengerIpcClient(Animation animation) {
        this.mode = 4;
        this.target = animation;
        this.delegate = null;
    }

    /**
     * Stores mode and both slots exactly as given, with no checks; accept's mode-12 branch expects
     * an IdentityApiClient in target and an AuthorizationRequest in delegate.
     */
    public MessengerIpcClient(int mode, Object target, Object delegate) {
        this.mode = mode;
        this.target = target;
        this.delegate = delegate;
    }
    /**
     * Mode 5 starts target as an empty map, which onMethodCall returns as the keyboard state when
     * no dispatcher instance is available.
     */
    public MessengerIpcClient(InstanceHolder pluginRegister) {
        this.mode = 5;
        this.delegate = pluginRegister;
        this.target = new HashMap();
    }
    /**
     * Mode 10 keeps the flutter/textinput channel endpoint in target and installs an adapter
     * wrapping this instance as that endpoint's handler.
     */
    public MessengerIpcClient(MessageTransport binaryMessenger) {
        this.mode = 10;
        CallbackAdapter callbackAdapter = new CallbackAdapter(15, this);
        ChannelEndpoint endpoint = new ChannelEndpoint(binaryMessenger, "flutter/textinput", ChannelCodec.INSTANCE);
        this.target = endpoint;
        endpoint.setHandler(callbackAdapter);
    }

    /**
     * Packs an editing state into a map under fixed keys, with the ints autoboxed to Integer; for
     * text hello with the cursor after he, selectionBase and selectionExtent are both 2.
     */
    public static HashMap buildEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap state = new HashMap();
        state.put("text", text);
        state.put("selectionBase", selectionBase);
        state.put("selectionExtent", selectionExtent);
        state.put("composingBase", composingBase);
        state.put("composingExtent", composingExtent);
        return state;
    }

    public MessengerIpcClient(Context context, NotificationOptions options) {
        this.mode = 2;
        this.target = context;
        // The builder must be stored in delegate before updateNotification runs, since that method
        // reads it; passing false fills the builder without posting anything.
        NotificationBuilder builder = new NotificationBuilder(context, "geolocator_channel_01");
        builder.priority = 1;
        this.delegate = builder;
        updateNotification(options, false);
    }

    public MessengerIpcClient(RequestOwner requestOwner, TypefaceCallback typefaceCallback) {
        this.mode = 7;
        this.target = requestOwner;
        this.delegate = typefaceCallback;
        typefaceCallback.listener = new CallbackWrapper(13, this);
    }

    public MessengerIpcClient(WorkDatabase_Impl database) {
        this.mode = 0;
        this.target = database;
        this.delegate = new EntityAdapter(database, 3);
    }

    public MessengerIpcClient(View view, InputMethodManager inputMethodManager, TextInputHost host) {
        this.mode = 9;
        // View configuration applies only on API 33 and above; the instance then registers itself
        // as the host's handler before the constructor returns.
        if (Build.VERSION.SDK_INT >= 33) {
            Api33Impl.configureView(view);
        }
        this.delegate = view;
        this.target = inputMethodManager;
        host.handler = this;
    }

    public MessengerIpcClient(Animator animator) {
        this.mode = 4;
        this.target = null;
        // Wraps the single animator in a new AnimatorSet, so for this form the delegate slot holds
        // a set.
        AnimatorSet set = new AnimatorSet();
        this.delegate = set;
        set.play(animator);
    }

    /**
     * Sends one binder transaction to the service stub obtained from client; source is handed to
     * the callback object written into the parcel.
     */
    @Override
    public void accept(Object client, Object source) {
        switch (this.mode) {
            case 12:

                IdentityApiClient googleApi = (IdentityApiClient) this.target;
                TaskResultSource taskCompletionSource = (TaskResultSource) source;
                AuthorizationServiceClient authClient = (AuthorizationServiceClient) client;
                AuthorizationCallback authorizationCallback = new AuthorizationCallback(googleApi, taskCompletionSource);
                ServiceProxy service = ((AuthorizationService) authClient.t());
                AuthorizationRequest authorizationRequest = (AuthorizationRequest) this.delegate;
                CallMetadata metadata = MetadataUtils.defaultMetadata();

                // The write order, callback binder, then request, then call metadata, must match
                // what the remote side reads for transaction code 1.
                Parcel data = service.obtainParcel();
                data.writeStrongBinder(authorizationCallback);
                AuthParcels.writeParcelable(data, authorizationRequest);
                AuthParcels.writeParcelable(data, metadata);
                service.transact(data, 1);
                return;

            default:
                TaskResultSource resultSource = (TaskResultSource) source;

                com.google.android.gms.common.internal.a serviceClient = (IdentityServiceClient) client;

                CallbackAdapter resultCallback = new CallbackAdapter(19, resultSource);
                IdentityRequest identityRequest = (IdentityRequest) this.target;
                PendingIntent pendingIntent = (PendingIntent) this.delegate;
                // Fails before any parcel is obtained if no PendingIntent was stored in delegate.
                Checks.checkNotNull("PendingIntent must be specified.", pendingIntent);

                IdentityCallback identityCallback = new IdentityCallback(resultCallback);
                // transaction code 70 carries the request, the pending intent and the callback
                ServiceProxy identityService = (IdentityService) serviceClient.t();
                Parcel parcel = identityService.obtainRequestParcel();
                IdentityParcels.writeParcelable(parcel, identityRequest);
                IdentityParcels.writeParcelable(parcel, pendingIntent);
                // Unlike the authorization path, the callback binder is written last here.
                parcel.writeStrongBinder(identityCallback);
                identityService.transactRequest(parcel, 70);
                return;

        }
    }

    @Override
    public void onMethodCall(ChannelCall methodCall, ChannelResult result) {
        // Without a dispatcher instance the last map cached in target is answered, which is the
        // empty map from the mode-5 constructor until a getKeyboardState call succeeds.
        InstanceHolder pluginRegister = (InstanceHolder) this.delegate;
        KeyEventDispatcher plugin = (KeyEventDispatcher) pluginRegister.instance;

        if (plugin == null) {
            result.success(this.target);
            return;
        } else {
            switch (methodCall.method) {
                case "getKeyboardState":
                    try {
                        // Caches a read-only view of the first responder's pressed-key map; as a
                        // view it reflects later key changes, and it is also what later calls
                        // return if the dispatcher goes away.
                        this.target = Collections.unmodifiableMap(((EmbedderKeyHandler) plugin.responders[0]).pressedKeys);
                    } catch (IllegalStateException e) {
                        // Reported as a channel error with code error, leaving the previously
                        // cached map in place.
                        result.error("error", e.getMessage(), null);
                        return;
                    }
                    result.success(this.target);
                    break;
                default:
                    // Any other method name is answered as not implemented.
                    result.notImplemented();
                    return;
            }
        }
    }

    @Override
    public Object get() {
        // Builds a new handler on each call from the stored context and the dispatcher the holder
        // returns, so instances are not shared.
        return new KeyboardStateHandler((Context) ((ContextHolder) this.target).context, (KeyEventDispatcher) ((InstanceHolder) this.delegate).get());
    }

    public void applyTypeface(TypefaceResult request) {
        CallbackExecutor handler = (CallbackExecutor) this.delegate;
        TypefaceCallback cb = (TypefaceCallback) this.target;
        // Status 0 delivers the typeface; any other value is passed on as the failure reason, and
        // both outcomes run through the executor held in delegate.
        int i = request.status;
        if (i == 0) {
            handler.execute(new TaskRunnable(0, cb, request.typeface));
        } else {
            handler.execute(new FontFailureRunnable(cb, i));
        }
    }

    public void updateNotification(NotificationOptions options, boolean notify) {
        Context context = (Context) this.target;
        ValuePair icon = options.icon;
        String iconName = (String) icon.first;
        String iconType = (String) icon.second;
        // Looks the icon up by name and resource type in this package; getIdentifier returns 0
        // when no match exists.
        int identifier = context.getResources().getIdentifier(iconName, iconType, context.getPackageName());
        if (identifier == 0) {
            // fall back to the launcher icon
            identifier = context.getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        }
        NotificationBuilder builder = (NotificationBuilder) this.delegate;
        String title = options.title;
        // Title and text pass through the builder's truncate helper before being stored.
        builder.contentTitle = NotificationBuilder.truncate(title);
        builder.notification.icon = identifier;
        builder.contentText = NotificationBuilder.truncate(options.text);
        // The launch intent is null when the package has no launcher activity, and then the
        // notification gets no content intent.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = null;
        if (launchIntent != null) {
            launchIntent.setPackage(null);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent.
            contentIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        builder.contentIntent = contentIntent;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, options.ongoing);
        Integer color = options.color;
        // A null color leaves whatever color the builder already had, so an update cannot clear
        // it.
        if (color != null) {
            builder.color = color;
        }
        if (notify) {
            // A fixed notification id means each update replaces the same notification instead of
            // adding another.
            new NotificationManagerWrapper(context).notify(75415, builder.build());
        }
    }

    public void cleanUpPendingResults() {
        Set set = (Set) this.target;
        // Iterates over an array snapshot, so removing entries from the set inside the loop cannot
        // disturb iteration.
        for (BasePendingResult<?> basePendingResult : (BasePendingResult[]) set.toArray(new BasePendingResult[0])) {
            basePendingResult.e.set(null);
            boolean isReady;
            synchronized (basePendingResult.a) {
                // results without a live client, or not bound to one, are released
                if (basePendingResult.b.get() == null || !basePendingResult.k) {
                    basePendingResult.b();
                }
                synchronized (basePendingResult.a) {
                    isReady = basePendingResult.i;
                }
            }
            // Only entries whose flag, read under the lock, is set are dropped from the set; the
            // rest stay for a later pass.
            if (isReady) {
                set.remove(basePendingResult);
            }
        }
    }

    /**
     * Installs the same view callback on both the controller and the overlay host.
     */
    @Override
    public void setViewCallback(io.flutter.view.b viewCallback) {
        ((ViewHostController) this.target).callbackHolder.callback = viewCallback;
        ((OverlayHost) this.delegate).callbackHolder.callback = viewCallback;
    }

    @Override
    public void createHybridView(ViewRequest request) {
        ((ViewHostController) this.target).delegateHandler.createHybridView(request);
        throw null;
    }

    /**
     * Like most methods below, the overlay host syncs the view first and the controller then does
     * the work; the returned boolean comes from the controller alone.
     */
    @Override
    public boolean handleView(int viewId) {
        ((OverlayHost) this.delegate).syncView(viewId);
        return ((ViewHostController) this.target).handleView(viewId);
    }

    /**
     * Sets the flag only on the controller's host; the overlay host is not told.
     */
    @Override
    public void setSemanticsEnabled(boolean enabled) {
        ((ViewHostController) this.target).delegateHandler.host.semanticsEnabled = enabled;
    }

    @Override
    public void offsetView(int viewId, double x, double y) {
        ((OverlayHost) this.delegate).syncView(viewId);
        ((ViewHostController) this.target).delegateHandler.offsetView(viewId, x, y);
    }

    @Override
    public void setViewDirection(int viewId, int direction) {
        ((OverlayHost) this.delegate).syncView(viewId);
        ((ViewHostController) this.target).delegateHandler.setViewDirection(viewId, direction);
    }

    @Override
    public void disposeView(int viewId) {
        ((OverlayHost) this.delegate).syncView(viewId);
        ((ViewHostController) this.target).disposeView(viewId);
    }

    /**
     * Detaches the controller before the overlay host.
     */
    @Override
    public void onDetach() {
        ((ViewHostController) this.target).onDetach();
        ((OverlayHost) this.delegate).onDetach();
    }

    @Override
    public void createPlatformView(ViewRequest request) {
        // A view type with no registered factory is rejected with an IllegalStateException naming
        // the type.
        ViewTypeRegistry registry = ((OverlayHost) this.delegate).owner.controller.viewRegistry;
        String viewType = (String) request.viewType;
        if (registry.factories.get(viewType) == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        throw new ClassCastException();
    }

    @Override
    public void clearViewFocus(int viewId) {
        ((OverlayHost) this.delegate).syncView(viewId);
        ((ViewHostController) this.target).delegateHandler.clearViewFocus(viewId);
    }

    @Override
    public void dispatchTouch(TouchEvent event) {
        ((OverlayHost) this.delegate).syncView(event.viewId);
        ((ViewHostController) this.target).delegateHandler.dispatchTouch(event);
    }

    @Override
    public long createTextureView(ViewRequest request) {
        ((ViewHostController) this.target).delegateHandler.createTextureView(request);
        throw null;
    }

    @Override
    public void detachView(int viewId) {
        ((OverlayHost) this.delegate).syncView(viewId);
        ((ViewHostController) this.target).delegateHandler.detachView(viewId);
    }

    /**
     * Syncs using the id carried inside the request.
     */
    @Override
    public void resizeView(ResizeRequest request, ResizeCallback callback) {
        ((OverlayHost) this.delegate).syncView(request.viewId);
        ((ViewHostController) this.target).delegateHandler.resizeView(request, callback);
    }

    @Override
    public boolean isSurfaceControlEnabled() {
        // Returns false while no FlutterJNI is attached, without calling into the engine.
        FlutterJNI flutterJni = ((OverlayHost) this.delegate).flutterJni;
        if (flutterJni == null) {
            return false;
        }
        return flutterJni.IsSurfaceControlEnabled();
    }
}
