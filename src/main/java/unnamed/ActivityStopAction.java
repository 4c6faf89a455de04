package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * Tells the given listener that the stored activity stopped, and always returns Unit.
 */
public final class ActivityStopAction extends FunctionBase implements UnaryFunction {
    public final Activity activity;

    public ActivityStopAction(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActivityLifecycleListener) obj).onActivityStopped(this.activity);
        return Unit.INSTANCE;
    }
}
