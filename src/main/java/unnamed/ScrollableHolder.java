// mutableStateOf(orientation, structuralEqualityPolicy()): snapshot state holding a scroll orientation.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ScrollableHolder extends j62 {
    public ScrollableHolder(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
