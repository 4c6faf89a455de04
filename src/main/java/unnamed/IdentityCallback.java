/*
 * Binder stub turning every incoming transaction, whatever its code, into one handler call, and
 * always reporting it handled.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;

public class IdentityCallback extends Binder {
    private final RemoteCallHandler callback;

    public IdentityCallback(RemoteCallHandler callback) {
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Read order is fixed: the sender must write the status int before the value.
        int statusCode = data.readInt();
        callback.accept(statusCode, data.readValue(getClass().getClassLoader()));
        return true;
    }
}
