// Stand-in for androidx.compose.ui.node.DelegatingNode (delegate = the first delegate).
package unnamed;

public abstract class DelegatingNode extends fj0 {
    public xu1 getDelegate() {
        return j0;
    }
}
