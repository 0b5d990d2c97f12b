// Stand-in for com.google.android.gms.internal.base.zac: writes a Parcelable argument of an AIDL
// call (1 and the object, or 0 for null).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelCodec {
    public static int MARKER;

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
