// Stand-in for androidx.compose.ui.focus.FocusOwner.
package unnamed;

public interface FocusHandler {
    boolean moveFocus(int focusDirection, boolean wrapAround);
}
