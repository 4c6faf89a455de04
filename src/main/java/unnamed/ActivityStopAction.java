/*
 * Wraps one Activity in a one-argument Kotlin function that, when invoked with a listener, casts
 * it to ActivityLifecycleListener, reports that activity as stopped, and returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityStopAction extends Lambda<Object> implements Function1<Object, Object> {
    public final Activity activity;

    public ActivityStopAction(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object listener) {
        ((ActivityLifecycleListener) listener).onActivityStopped(this.activity);
        return Unit.INSTANCE;
    }
}
