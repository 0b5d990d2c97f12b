package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect undoes when it leaves the composition: kind 0 unregisters the receiver it
 * registered on the context, kind 2 removes its observer from the lifecycle. Kinds 1 (back handler
 * entry), 3 (owner/entry) and 4 (saveable key) undo steps of classes not written yet.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public DisposeCallback(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((Context) owner).unregisterReceiver((BroadcastReceiver) target);
                break;
            case 2:
                ((cm1) owner).f(target);
                break;
            default:
                break;
        }
    }
}
