// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under its obfuscated name (f =
// activeFocusTargetNode). FocusHandlerImpl, its humanized name, extends it.
package unnamed;

public abstract class lw0 implements FocusHandler {
    yw0 activeNode;

    public yw0 f() {
        return activeNode;
    }
}
