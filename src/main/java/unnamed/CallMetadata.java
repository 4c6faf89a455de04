/*
 * Parcelable carrier for a Bundle of call extras; writing stores only that bundle, so reading back
 * means reading one Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallMetadata implements Parcelable {
    public final Bundle extras;

    public CallMetadata(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
