// Stand-in for androidx.compose.ui.Modifier.Node under a humanized name: spec = node, mask = kindSet,
// launchAnimation = onAttach, clipsContent = shouldAutoInvalidate. The other humanized names of
// Modifier.Node (ElementNode, ModifierNodeBase, AttachableNode) and DelegatingNode extend it.
package unnamed;

public abstract class Node extends xu1 {
    public Node spec = this;
    public int mask = W;

    @Override
    protected void onAttach() {
        launchAnimation();
    }

    /** Modifier.Node.onAttach. */
    public void launchAnimation() {
    }

    /** Modifier.Node.shouldAutoInvalidate. */
    public boolean clipsContent() {
        return true;
    }
}
