// Stand-in for androidx.compose.ui.node.NodeChain under its obfuscated name: f = tail, g = head. The
// nodes of a layout node's modifier run from the head (outermost) through child links to the tail.
package unnamed;

public final class py {
    public final y13 f = new TailNode();
    public xu1 g = f;
    /** The outer coordinator of the chain's layout node. */
    public NodeCoordinator coordinator;

    public xu1 getHead() {
        return g;
    }

    public y13 getTail() {
        return f;
    }
}
