// Stand-in for the AIDL proxy of a Play-services service taking a ConnectionRequest.
package unnamed;

import android.os.IBinder;

public class ParcelClientV2 extends BaseProxy {
    public ParcelClientV2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
