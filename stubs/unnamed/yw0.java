// Stand-in for androidx.compose.ui.focus.FocusTargetNode under its obfuscated name (a1 = focusState,
// X0 = fetchFocusProperties with a = canFocus). The stand-in has no focus traversal: a target is
// inactive until focus is set on it.
package unnamed;

public class yw0 extends xu1 {
    /** FocusStateImpl. */
    public enum State {
        Active, ActiveParent, Captured, Inactive;

        public boolean isFocused() {
            return this == Active || this == Captured;
        }
    }

    /** FocusProperties (a = canFocus). */
    public static final class Properties {
        public boolean a = true;
    }

    State state = State.Inactive;

    public State a1() {
        return state;
    }

    public Properties X0() {
        return new Properties();
    }
}
