/*
 * Wraps a PendingIntent so it can be sent across process boundaries as a Parcelable. writeToParcel
 * writes the intent as field 1 inside an object header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends SafeParcelableBase {
    /**
     * Shared creator used to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new ParcelableCreator((byte) 25);

    public final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        super();

        // A null intent is rejected at construction.
        SharedHelpers.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the header position, and finishObject uses it to close the object
        // after the field is written.
        int dataPosition = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, pendingIntent, flags);
        ParcelWriter.finishObject(dest, dataPosition);
    }
}
