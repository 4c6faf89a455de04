/*
 * Parcelable request carrying one string, written as a single possibly-null string; the tests get
 * "token:" plus it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentityRequest implements Parcelable {
    public final String content;

    public IdentityRequest(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }
}
