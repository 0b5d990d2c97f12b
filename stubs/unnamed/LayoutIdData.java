// Stand-in for androidx.compose.ui.layout.LayoutIdModifier: the node whose parent data is the layout id.
package unnamed;

public final class LayoutIdData extends Node {
    public Object layoutId;

    public LayoutIdData(Object layoutId) {
        this.layoutId = layoutId;
    }
}
