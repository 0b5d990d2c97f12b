// Stand-in for an R8-merged singleton class under an obfuscated name: the SelectionAdjustment kinds
// (U = 17 is Word) and the structural equality policy (x0).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import java.util.Objects;

public final class hv1 implements SnapshotMutationPolicy<Object> {
    public static final hv1 x0 = new hv1(0);
    public final int U;

    public hv1(int kind) {
        this.U = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
