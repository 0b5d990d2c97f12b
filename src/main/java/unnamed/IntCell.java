// androidx.compose.runtime.MutableIntState (mutableIntStateOf): the real snapshot int state, with set
// as callers name it.
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class IntCell extends SnapshotMutableIntStateImpl {
    public IntCell(int value) {
        super(value);
    }

    public final void set(int value) {
        setIntValue(value);
    }
}
