// androidx.compose.runtime.MutableFloatState (mutableFloatStateOf): the real snapshot float state,
// with get/set as callers name them.
package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class FloatCell extends SnapshotMutableFloatStateImpl {
    public FloatCell(float value) {
        super(value);
    }

    public final float get() {
        return getFloatValue();
    }

    public final void set(float value) {
        setFloatValue(value);
    }
}
