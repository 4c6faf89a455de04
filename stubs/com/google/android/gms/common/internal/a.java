// Stand-in for Play services' connected client: t() gives its service.
package com.google.android.gms.common.internal;

public abstract class a {
    private final Object service;

    protected a(Object service) {
        this.service = service;
    }

    public Object t() {
        return service;
    }
}
