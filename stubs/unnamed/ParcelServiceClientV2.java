// Stand-in for a Play-services client (a BaseGmsClient subclass) whose service takes a
// ConnectionRequest as AIDL transaction 3. No such client connects here.
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class ParcelServiceClientV2 extends BaseGmsClient {
}
