// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl. The stand-in has no focus traversal: a move
// finds no other target and reports false.
package unnamed;

public class FocusHandlerImpl extends lw0 {
    @Override
    public boolean moveFocus(int focusDirection, boolean wrapAround) {
        return false;
    }
}
