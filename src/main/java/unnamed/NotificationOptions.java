/*
 * Mutable notification settings; color is boxed so it can be left null.
 */
package unnamed;

public class NotificationOptions {
    /** Icon resource name and type. */
    public ValuePair icon;
    public String title;
    public String text;
    public boolean ongoing;
    public Integer color;
}
