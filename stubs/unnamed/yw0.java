// Stand-in for androidx.compose.ui.focus.FocusTargetNode under its obfuscated name (a1 = focusState,
// X0 = fetchFocusProperties with a = canFocus). The stand-in has no focus traversal: a target is
// inactive until focus is set on it.
package unnamed;

public class yw0 extends xu1 {
    /** FocusState as an onFocusChange callback receives it (tw0 is one). */
    public interface State {
        boolean isFocused();
    }

    /** FocusProperties (a = canFocus). */
    public static final class Properties {
        public boolean a = true;
    }

    tw0 state = tw0.Inactive;

    public tw0 a1() {
        return state;
    }

    public Properties X0() {
        return new Properties();
    }
}
