/*
 * Declares one callback that receives the Activity reported as stopped.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityStopped(Activity activity);
}
