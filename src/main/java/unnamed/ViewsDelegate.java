/*
 * Lifecycle side of view hosting: view callback, id checks, semantics, detach and surface-control
 * query.
 */
package unnamed;

public interface ViewsDelegate {
    void setViewCallback(io.flutter.view.b viewCallback);

    boolean handleView(int viewId);

    void setSemanticsEnabled(boolean enabled);

    void onDetach();

    boolean isSurfaceControlEnabled();
}
