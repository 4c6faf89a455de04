/*
 * Receives a view's actual width and height after a resize.
 */
package unnamed;

public interface ResizeCallback {
    void onResized(int width, int height);
}
