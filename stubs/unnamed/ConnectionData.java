// Stand-in for com.google.android.gms.common.internal.ConnectionTelemetryConfiguration, the
// connection telemetry carried in DataParcel (none is collected here).
package unnamed;

import android.os.Parcel;

public final class ConnectionData extends SafeParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
