// Stand-in for androidx.compose.ui.window.PopupProperties: whether the popup takes focus and is
// dismissed on back press or outside click.
package unnamed;

/**
 * Compose's class also holds secure-policy and clipping settings; here equals compares only these
 * three flags.
 */
public final class PopupProperties extends wa2 {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PopupProperties && ((PopupProperties) other).focusable == focusable
                && ((PopupProperties) other).dismissOnBackPress == dismissOnBackPress
                && ((PopupProperties) other).dismissOnClickOutside == dismissOnClickOutside;
    }

    @Override
    public int hashCode() {
        return (focusable ? 4 : 0) | (dismissOnBackPress ? 2 : 0) | (dismissOnClickOutside ? 1 : 0);
    }
}
