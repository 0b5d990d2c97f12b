/*
 * Serializes five settings into a parcel as tagged fields numbered 1 to 5, so a reader can find
 * each value by its field number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends SafeParcelableBase {
    /**
     * The shared creator is built with variant 15, which selects how this type is rebuilt from a
     * parcel.
     */
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableCreator((byte) 15);
    public final int code;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstValue;
    public final int secondValue;

    public ParcelableConfig(int code, boolean firstFlag, boolean secondFlag, int firstValue, int secondValue) {
        this.code = code;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the start of the object and must be passed to finishObject
        // once all fields are written.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        // Each field header carries its field number and a size of 4 bytes, matching the single
        // int written right after it.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans are stored as ints, 1 for true and 0 for false, so they keep the same 4-byte
        // size.
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.secondValue);
        // Finishes the object started by beginObject, using the position returned at the start.
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
