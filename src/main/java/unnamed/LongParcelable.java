/*
 * Wraps a long as a parcelable compared and hashed by value and written as one SafeParcel field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<LongParcelable> CREATOR = new ParcelableCreator((byte)10);

    public final long value;

    public LongParcelable(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongParcelable)) {
            return false;
        }
        LongParcelable parcelable = (LongParcelable)other;
        return this.value == parcelable.value;
    }

    @Override
    public final int hashCode() {
        // Equals 31 plus the long's hash, so value 5 gives 36.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 gets a header declaring 8 bytes, (8 << 16) | 1, followed by the long;
        // finishObject then fills in the object's length.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.value);
        ParcelWriter.finishObject(parcel, header);
    }
}
