// Stand-in for androidx.compose.ui.focus.FocusTargetElement (Modifier.focusTarget).
package unnamed;

public final class FocusTargetElement extends ev1 {
    @Override
    public xu1 f() {
        return new yw0();
    }

    @Override
    public void g(xu1 node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusTargetElement;
    }

    @Override
    public int hashCode() {
        return FocusTargetElement.class.hashCode();
    }
}
