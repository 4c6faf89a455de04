/*
 * Disables automatic stylus handwriting on a View; that View method exists only from API 33.
 */
package unnamed;

import android.view.View;

public final class Api33Impl {
    public static void configureView(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}
