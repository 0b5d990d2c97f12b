// Stand-in for androidx.compose.ui.focus.FocusTargetNode as CameraSettingsFragment builds it (focusability,
// onFocusChange callback, kind mask) and delegates to it.
package unnamed;

public final class FocusNode extends yw0 {
    public final int focusability;
    public final Object onFocusChange;

    public FocusNode(int focusability, Object onFocusChange, int mask) {
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
    }

    public tw0 focusState() {
        return a1();
    }
}
