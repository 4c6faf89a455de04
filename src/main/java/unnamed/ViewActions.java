/*
 * Acts on hosted views looked up by id in the owning controller's SparseArray; an id with no view
 * yields null and the call throws NullPointerException. Creating hybrid or texture views always
 * throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewActions {
    public final ViewHostController host;

    public ViewActions(ViewHostController host) {
        this.host = host;
    }

    public void offsetView(int viewId, double x, double y) {
        View view = host.views.get(viewId);
        // setX and setY take floats and position the view through translation; (10.0, 20.0) reads
        // back as 10f, 20f.
        view.setX((float) x);
        view.setY((float) y);
    }

    public void setViewDirection(int viewId, int direction) {
        host.views.get(viewId).setLayoutDirection(direction);
    }

    public void clearViewFocus(int viewId) {
        host.views.get(viewId).clearFocus();
    }

    public void dispatchTouch(TouchEvent event) {
        host.views.get(event.viewId).dispatchTouchEvent(event.event);
    }

    public void detachView(int viewId) {
        View view = host.views.get(viewId);
        // Only a ViewGroup parent can remove the view; the view stays registered either way.
        if (view.getParent() instanceof ViewGroup parent) {
            parent.removeView(view);
        }
    }

    public void resizeView(ResizeRequest request, ResizeCallback callback) {
        View view = host.views.get(request.viewId);
        // Left and top stay put: at (0,0), 30 by 40 gives bounds (0,0,30,40) and the callback gets
        // 30, 40.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + request.width, view.getTop() + request.height);
        callback.onResized(view.getWidth(), view.getHeight());
    }

    public void createHybridView(ViewRequest request) {
        throw new IllegalStateException("Hybrid views are not supported: " + request.viewType);
    }

    public void createTextureView(ViewRequest request) {
        throw new IllegalStateException("Texture views are not supported: " + request.viewType);
    }
}
