package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect undoes when it leaves the composition: kind 0 unregisters the receiver it
 * registered on the context, kind 1 takes the back handler's callback off its dispatcher, kind 2
 * removes its observer from the lifecycle, kind 3 drops the owner's entry, and kind 4 marks the
 * saveable key as composed before (so its state is dropped on the next save).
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
            case 1: {
                jp handler = (jp) owner;
                ka0 entry = (ka0) target;
                if (handler.a != null) {
                    ao.d(handler.a, entry.b);
                } else {
                    for (Object child : new java.util.ArrayList<Object>(entry.a.children)) {
                        if (child instanceof q12) {
                            ao.d(handler.b.b().c, child);
                            entry.a.children.remove(child);
                        }
                    }
                }
                break;
            }
            case 2:
                ((cm1) owner).f(target);
                break;
            case 3:
                ((hc1) owner).a.j(target);
                break;
            case 4:
                ((androidx.collection.MutableScatterMap) ((SaveableStateWrapper) owner).valuesMap).set(target, kotlin.Unit.INSTANCE);
                break;
            default:
                break;
        }
    }
}
