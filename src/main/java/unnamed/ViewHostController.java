/*
 * Registry of hosted views by int id with a ViewActions helper bound to it; onDetach clears only
 * the callback, leaving views registered.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewHostController {
    public final SparseArray<View> views = new SparseArray<>();
    public final ViewCallbackHolder callbackHolder = new ViewCallbackHolder();
    public final ViewActions delegateHandler = new ViewActions(this);
    public boolean semanticsEnabled;

    public boolean handleView(int viewId) {
        return views.get(viewId) != null;
    }

    public void disposeView(int viewId) {
        // Detaching first matters: it finds the view by id, which removal would make null.
        delegateHandler.detachView(viewId);
        views.remove(viewId);
    }

    public void onDetach() {
        callbackHolder.callback = null;
    }
}
