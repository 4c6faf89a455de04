/*
 * Per-view operations addressed by int id: creating three kinds of view, then moving, redirecting,
 * focusing, touching, resizing, detaching and disposing them; only texture creation returns a
 * value.
 */
package unnamed;

public interface ViewsHandler {
    void createHybridView(ViewRequest request);

    void createPlatformView(ViewRequest request);

    long createTextureView(ViewRequest request);

    void offsetView(int viewId, double x, double y);

    void setViewDirection(int viewId, int direction);

    void clearViewFocus(int viewId);

    void dispatchTouch(TouchEvent event);

    void detachView(int viewId);

    void resizeView(ResizeRequest request, ResizeCallback callback);

    void disposeView(int viewId);
}
