// Stand-in for com.google.android.gms.common.api.internal.zach: the message (what 4) that
// GoogleApiManager's handler takes to run an API call on a client.
package unnamed;

public final class TaskMessage {
    public final CallbackWrapper call;
    public final int counter;
    public final ClientRef client;

    public TaskMessage(CallbackWrapper call, int counter, ClientRef client) {
        this.call = call;
        this.counter = counter;
        this.client = client;
    }
}
