// Stand-in for BaseGmsClient's connection-success task, posted to the client's handler as message
// 7 when its service connects (the handler here takes no action on it).
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class GmsConnectedTask {
    public final BaseGmsClient client;
    public final int statusCode;

    public GmsConnectedTask(BaseGmsClient client, int statusCode) {
        this.client = client;
        this.statusCode = statusCode;
    }
}
