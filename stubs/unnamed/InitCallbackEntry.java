// Stand-in for the EmojiCompat init callback of compose-ui text (the emoji-compat status delegate): the
// loaded flag it sets and the holder of the load state it replaces.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class InitCallbackEntry {
    public final MutableState<Object> loadedState =
            SnapshotStates.mutableStateOf(Boolean.FALSE);
    public final StatusHolder stateHolder = new StatusHolder();

    /** The delegate whose load state the callback sets. */
    public static final class StatusHolder {
        public State state;
    }
}
