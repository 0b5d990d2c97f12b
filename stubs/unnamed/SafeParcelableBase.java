// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable: a
// Parcelable written field by field with ParcelWriter's SafeParcelWriter helpers.
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
