// Stand-in for the AIDL proxy of a Play-services service taking a ServiceRequest.
package unnamed;

import android.os.IBinder;

public class ParcelClient extends BaseProxy {
    public ParcelClient(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
