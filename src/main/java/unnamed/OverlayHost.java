/*
 * Tracks overlay state: syncView records view ids, and onDetach forgets them all and drops the
 * FlutterJNI handle. Construction wires in an OverlayOwner pointing back here.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashSet;
import java.util.Set;

public class OverlayHost {
    public final ViewCallbackHolder callbackHolder = new ViewCallbackHolder();
    public final OverlayOwner owner = new OverlayOwner(this);
    public final ViewTypeRegistry viewRegistry;
    public FlutterJNI flutterJni;
    public final Set<Integer> syncedViews = new HashSet<>();

    public OverlayHost(ViewTypeRegistry viewRegistry, FlutterJNI flutterJni) {
        this.viewRegistry = viewRegistry;
        this.flutterJni = flutterJni;
    }

    public void syncView(int viewId) {
        // A set: repeated syncs of one id keep one entry.
        syncedViews.add(viewId);
    }

    public void onDetach() {
        syncedViews.clear();
        flutterJni = null;
    }
}
