// Stand-in for the R8-merged android.os.Parcelable.Creator of the Play-services SafeParcelable
// classes (kind 4 AccountInfo, 10 LongParcelable, 13 DataParcel, 15 ParcelableConfig, 25
// PendingIntentParcelable). No Play-services process sends these parcels here, so none is read back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Play-services parcels are not read here (kind " + kind + ")");
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
