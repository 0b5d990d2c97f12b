// Stand-in for androidx.compose.ui.focus.FocusStateImpl under its obfuscated name.
package unnamed;

public enum tw0 implements yw0.State {
    Active, ActiveParent, Captured, Inactive;

    @Override
    public boolean isFocused() {
        return this == Active || this == Captured;
    }
}
