// Stand-in for the Play-services status-callback Binder stub that completes a call's
// TaskCompletionSource when the service answers. No service answers here.
package unnamed;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultCallbackStub extends Binder {
    public final TaskCompletionSource holder;
    public final byte kind;

    public ResultCallbackStub(TaskCompletionSource holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
