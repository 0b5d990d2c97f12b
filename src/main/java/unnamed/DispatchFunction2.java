/*
 * A single Function1 whose behaviour the variant byte selects. Variant 0 applies the wrapped
 * function to a field of a q21 node and returns the result as a Boolean. Variant 1 gets a Snapshot
 * from the wrapped function and records its id in a shared set. Any other variant passes a Long
 * straight to the function.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class DispatchFunction2 implements Function1 {
    /**
     * Selects the invoke branch; any value other than 0 or 1 takes the Long path.
     */
    public final byte variant;
    public final Function1 delegate;

    public DispatchFunction2(Function1 function, byte kind) {
        this.variant = kind;
        this.delegate = function;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.variant;
        Function1 function = this.delegate;
        switch (kind) {
            case 0: {
                h93 node = (h93) obj;
                Boolean bool;
                if (node instanceof q21) {
                    bool = ((Boolean) function.invoke(((q21) node).i0)).booleanValue();
                } else {
                    Preconditions.s("Node is not a GestureNode instance");
                    bool = null;
                }
                return bool;
            }
            case 1: {
                Snapshot mu2 = (Snapshot) function.invoke((SnapshotIdSet) obj);
                // The read-modify-write of the shared id set runs under a lock, so concurrent
                // additions are not lost.
                synchronized (su2.c) {
                    su2.d = su2.d.set(mu2.getSnapshotId());
                }
                return mu2;
            }
            default: {
                Long l = (Long) obj;
                // getClass() acts as a null check, so a null argument fails here instead of
                // reaching the delegate.
                l.getClass();
                return function.invoke(l);
            }
        }
    }
}
