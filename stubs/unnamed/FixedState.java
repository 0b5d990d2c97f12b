// Stand-in for androidx.compose.ui.text.platform.ImmutableBool: a State<Boolean> that never changes.
package unnamed;

import androidx.compose.runtime.State;

public final class FixedState implements State<Boolean> {
    public final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
