// Stand-in for the proxy of com.google.android.gms.common.internal.IGmsServiceBroker, the binder
// a Play-services client is handed when its service connects.
package unnamed;

import android.os.IBinder;

public final class GmsServiceBrokerProxy extends BaseProxy {
    public GmsServiceBrokerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }
}
