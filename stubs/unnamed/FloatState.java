// Stand-in for androidx.compose.animation.core.Animatable's state: the current value and the target,
// snapshot states so that composition reading them recomposes. animateTo jumps to the target at once.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class FloatState extends gd {
    private final MutableState<Object> value;
    /** The target value (a State). */
    public final MutableState<Object> target;

    public FloatState(Object initialValue) {
        value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        target = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return value.getValue();
    }

    public Object currentValue() {
        return value.getValue();
    }

    @Override
    public Object d() {
        return value.getValue();
    }

    public Object getTargetValue() {
        return target.getValue();
    }

    public boolean isRunning() {
        return false;
    }

    /** snapTo / animateTo: the value becomes the target now (no frames). */
    public Object jumpTo(Object targetValue) {
        target.setValue(targetValue);
        value.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }
}
