// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the UI tree with its children, modifier,
// measure policy and composition locals. Measuring, placing and drawing are not done here; the
// modifier chain is kept so that semantics (SemanticsConfiguration) can be read from it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayoutNode {
    /** LayoutNode.Constructor: the node factory the code passes to createNode. */
    public static final NodeFactory factory = new NodeFactory((byte) 26);

    public Modifier modifier = EmptyModifier.INSTANCE;
    public Object measurePolicy;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public LayoutNode parent;
    CompositionHandle composition;
    private List<LayoutNode> children = Collections.emptyList();

    public List<LayoutNode> getChildren() {
        return children;
    }

    void setChildren(List<LayoutNode> nodes) {
        for (LayoutNode child : children) {
            if (child.parent == this) {
                child.parent = null;
            }
        }
        children = Collections.unmodifiableList(new ArrayList<>(nodes));
        for (LayoutNode child : children) {
            child.parent = this;
        }
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
    }

    /** The semantics this node's modifiers set (test tag, text, role, actions...). */
    public SemanticsConfiguration semantics() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        modifier.forEachElement(element -> {
            if (element instanceof SemanticsModifier) {
                ((SemanticsModifier) element).applySemantics(config);
            }
        });
        return config;
    }
}
