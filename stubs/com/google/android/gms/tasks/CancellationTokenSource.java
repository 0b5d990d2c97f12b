// Stand-in for com.google.android.gms.tasks.CancellationTokenSource (named in
// kotlinx.coroutines.tasks; nothing here is cancellable).
package com.google.android.gms.tasks;

public final class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken() {
    };

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
    }
}
