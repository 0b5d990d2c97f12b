/*
 * Reports a bound Android service's connection state to a BaseGmsClient. On connect it stores a
 * broker proxy in the client and posts message 7, and on disconnect it clears the proxy and posts
 * message 6. Both messages carry this connection's id. A null binder is reported through a message
 * instead of being connected. Every notice is posted through the client's handler e.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;
public final class GmsServiceConnection implements ServiceConnection {
    public final BaseGmsClient client;
    public final int connectionId;

    public GmsServiceConnection(BaseGmsClient gmsClient, int connectionId) {
        this.client = gmsClient;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BaseGmsClient gmsClient;
        int i;
        if (iBinder == null) {
            gmsClient = this.client;
            // m is read under lock f, so the comparison below uses the value seen under that lock.
            synchronized (gmsClient.f) {
                i = gmsClient.m;
            }
            // A missing binder is reported with message 5 while in state 3, otherwise with message 4
            if (i == 3) {
                this.client.t = true;
                i = 5;
            } else {
                i = 4;
            }
            gmsClient = this.client;
            gmsClient.e.sendMessage(gmsClient.e.obtainMessage(i, gmsClient.v.get(), 16));
            return;
        }
        synchronized (this.client.g) {
            BaseGmsClient gmsClient2 = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // When the binder lives in this process and is already a GmsServiceBrokerProxy, that
            // object is reused. Otherwise the binder is wrapped in a new proxy.
            gmsClient2.h = (queryLocalInterface == null || !(queryLocalInterface instanceof GmsServiceBrokerProxy)) ? new GmsServiceBrokerProxy(iBinder) : (GmsServiceBrokerProxy) queryLocalInterface;
        }
        gmsClient = this.client;
        int i2 = this.connectionId;
        GmsConnectedTask gmsConnectedTask = new GmsConnectedTask(gmsClient, 0);
        Handler handler = gmsClient.e;
        handler.sendMessage(handler.obtainMessage(7, i2, -1, gmsConnectedTask));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.g) {
            // Cleared under the same lock g that guards the assignment on connect.
            this.client.h = null;
        }
        BaseGmsClient gmsClient = this.client;
        int i = this.connectionId;
        Handler handler = gmsClient.e;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
