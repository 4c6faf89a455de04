/*
 * Writes an optional Parcelable behind an int presence flag, so a reader checks the flag first and
 * reads an object only after a 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthParcels {
    /** Writes 1 and the object, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
