// androidx.compose.runtime.StructuralEqualityPolicy: DEFAULT treats equal values as no change.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollDefaults implements SnapshotMutationPolicy<Object> {
    public static final ScrollDefaults DEFAULT = new ScrollDefaults();

    @Override
    public boolean equivalent(Object a, Object b) {
        // Delegates to the library's structural policy, so values that compare equal with equals
        // count as no change.
        return SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        // Null reports that conflicting writes cannot be merged, so applying the later snapshot
        // fails.
        return null;
    }
}
