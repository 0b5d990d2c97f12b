// androidx.compose.runtime.ParcelableSnapshotMutableState (SnapshotMutableStateImpl) under its obfuscated
// name: the real snapshot state of runtime-desktop, so reads during composition are tracked and writes
// recompose the readers; it also carries the other names callers give MutableState and State.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class j62 extends SnapshotMutableStateImpl<Object>
        implements LiveState<Object>, rx1, StateHolder, MutableCell, ObservableValue, MutableStateRef, ValueState, StateValue {
    public j62(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
