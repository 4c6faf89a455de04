/*
 * Client side of a binder interface: obtainParcel starts a request stamped with the descriptor,
 * the caller writes arguments, and transact sends it one-way. transact always recycles the parcel,
 * even on failure, so callers must not touch it afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy {
    private final IBinder binder;
    private final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transact(Parcel data, int code) {
        try {
            // No reply parcel: one-way calls return without waiting.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    public Parcel obtainRequestParcel() {
        return obtainParcel();
    }

    public void transactRequest(Parcel data, int code) {
        transact(data, code);
    }
}
