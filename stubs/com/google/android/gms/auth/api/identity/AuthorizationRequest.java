// Stand-in for Play services' AuthorizationRequest: the requested scopes.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorizationRequest implements Parcelable {
    public final List<String> scopes;

    public AuthorizationRequest(List<String> scopes) {
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a bare string list, not the SafeParcel layout that Play services uses.
        dest.writeStringList(scopes);
    }
}
