/*
 * Mutable parcelable holding extras, an array of feature entries, a status code and a connection
 * payload, written under field ids 1 to 4.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<DataParcel> CREATOR = new ParcelableCreator((byte) 13);

    public Bundle extras;
    public FeatureInfo[] entries;
    public ConnectionData payload;
    public int statusCode;

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.entries, i);
        // The status code is written as a hand-made header for field 3 with size 4, followed by
        // the raw int. The header and the int must stay together and in this order.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 4, this.payload, i);
        ParcelWriter.finishObject(parcel, header);
    }
}
