/*
 * Mutable slot holding one callback object, null until assigned or after detach.
 */
package unnamed;

public class ViewCallbackHolder {
    public io.flutter.view.b callback;
}
