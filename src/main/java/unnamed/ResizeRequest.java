/*
 * Mutable view id plus the width and height to lay that view out at.
 */
package unnamed;

public class ResizeRequest {
    public int viewId;
    public int width;
    public int height;
}
