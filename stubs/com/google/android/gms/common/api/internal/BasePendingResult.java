// Stand-in for Play services' BasePendingResult: release callback e, lock a, client b, bound k, ready i.
package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public class BasePendingResult<R> {
    public final AtomicReference<Object> e = new AtomicReference<>();
    public final Object a = new Object();
    public WeakReference<Object> b;
    public boolean k;
    public boolean i;

    public BasePendingResult(Object client, boolean bound) {
        b = new WeakReference<>(client);
        k = bound;
    }

    public void b() {
        synchronized (a) {
            i = true;
        }
    }
}
