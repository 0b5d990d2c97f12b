// Stand-in for com.google.android.gms.common.Feature: a named, versioned Play-services feature.
package unnamed;

import android.os.Parcel;

public final class FeatureInfo extends SafeParcelableBase {
    public final String name;
    public final long version;

    public FeatureInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No SafeParcel header, unlike Play services' Feature.
        parcel.writeString(name);
        parcel.writeLong(version);
    }
}
