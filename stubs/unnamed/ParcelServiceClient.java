// Stand-in for a Play-services client (a BaseGmsClient subclass) whose service takes a
// ServiceRequest as AIDL transaction 2. No such client connects here.
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class ParcelServiceClient extends BaseGmsClient {
}
