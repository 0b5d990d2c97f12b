// Stand-in for androidx.compose.animation.core.MutableTransitionState under its obfuscated name: c holds the target
// state.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ux1 {
    public final j62 c;

    public ux1(Object targetState) {
        this.c = new j62(targetState, SnapshotStateKt.structuralEqualityPolicy());
    }
}
