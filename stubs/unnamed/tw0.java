// Stand-in for androidx.compose.ui.focus.FocusStateImpl under its obfuscated name.
package unnamed;

public enum tw0 {
    Active, ActiveParent, Captured, Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }
}
