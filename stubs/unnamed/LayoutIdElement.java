// Stand-in for androidx.compose.ui.layout.LayoutIdElement: tags a layout's child with an id.
package unnamed;

import java.util.Objects;

public final class LayoutIdElement extends ev1 {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public xu1 f() {
        return new LayoutIdData(layoutId);
    }

    @Override
    public void g(xu1 node) {
        ((LayoutIdData) node).layoutId = layoutId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutIdElement && Objects.equals(((LayoutIdElement) other).layoutId, layoutId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(layoutId);
    }
}
