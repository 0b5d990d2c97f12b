// Stand-in for TextContextMenuGestureNode.ClickTextContextMenuDataProvider (obfuscated m33): the menu
// data for a click at position (a packed Offset) on the node.
package unnamed;

public final class m33 {
    public final n33 node;
    public final long position;

    public m33(n33 node, long position) {
        this.node = node;
        this.position = position;
    }
}
