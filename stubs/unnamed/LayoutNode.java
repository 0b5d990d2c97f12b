// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the UI tree with its children, modifier,
// measure policy and composition locals. Measuring, placing and drawing are not done here; the
// modifier chain is kept so that semantics (SemanticsConfiguration) can be read from it. The nodes of
// the chain's ModifierNodeElements (ev1) are created, updated and kept in z0 (NodeChain), attached
// while the layout node is in a composition and detached when it leaves it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayoutNode extends gi1 {
    /** LayoutNode.Constructor: the node factory the code passes to createNode. */
    public static final NodeFactory factory = new NodeFactory((byte) 26);

    public Modifier modifier = EmptyModifier.INSTANCE;
    public Object measurePolicy;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public LayoutNode parent;
    /** The owner view of a root node (Owner). */
    public Object owner;

    /** The parent node, as the node walks ask for it. */
    public LayoutNode parent() {
        return parent;
    }
    CompositionHandle composition;
    private List<LayoutNode> children = Collections.emptyList();
    /** The elements the nodes of z0 were made from, head first. */
    private final List<ev1> nodeElements = new ArrayList<>();
    private final List<xu1> nodes = new ArrayList<>();

    public List<LayoutNode> getChildren() {
        return children;
    }

    void setChildren(List<LayoutNode> nodes) {
        for (LayoutNode child : children) {
            if (child.parent == this) {
                child.parent = null;
            }
        }
        List<LayoutNode> previous = children;
        children = Collections.unmodifiableList(new ArrayList<>(nodes));
        for (LayoutNode child : children) {
            child.parent = this;
        }
        for (LayoutNode child : previous) {
            if (child.parent == null) {
                child.detachAll();
            }
        }
    }

    /** Detaches the modifier nodes of this node and its subtree (it left the composition). */
    void detachAll() {
        for (xu1 node : nodes) {
            node.detach();
        }
        for (LayoutNode child : children) {
            child.detachAll();
        }
    }

    /** The modifier nodes, head first (the tail node not included). */
    public List<xu1> modifierNodes() {
        return Collections.unmodifiableList(nodes);
    }

    @Override
    public void e0(yu1 modifier) {
        setModifier((Modifier) modifier);
    }

    @Override
    public gi1 u() {
        return parent;
    }

    public boolean isAttached() {
        return composition != null;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        updateNodes();
    }

    /**
     * Matches the elements to the nodes by position: a node is kept when the element at its place has
     * the same class (updated when the element is not equal to the old one), otherwise made anew.
     */
    private void updateNodes() {
        List<ev1> elements = new ArrayList<>();
        modifier.forEachElement(element -> {
            if (element instanceof ev1) {
                elements.add((ev1) element);
            }
        });
        List<xu1> updated = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            ev1 element = elements.get(i);
            ev1 old = i < nodeElements.size() ? nodeElements.get(i) : null;
            xu1 node;
            if (old != null && old.getClass() == element.getClass()) {
                node = nodes.get(i);
                if (!old.equals(element)) {
                    element.g(node);
                }
            } else {
                node = element.f();
            }
            updated.add(node);
        }
        for (xu1 node : nodes) {
            if (!updated.contains(node)) {
                node.detach();
            }
        }
        nodeElements.clear();
        nodeElements.addAll(elements);
        nodes.clear();
        nodes.addAll(updated);
        xu1 next = z0.f;
        int aggregate = next.W;
        next.X = aggregate;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            xu1 node = nodes.get(i);
            node.Z = next;
            next.Y = node;
            aggregate |= node.W;
            node.X = aggregate;
            next = node;
        }
        next.Y = null;
        z0.g = next;
        if (composition != null) {
            for (xu1 node : nodes) {
                node.attach(this);
            }
        }
    }

    /** The semantics this node's modifiers set (test tag, text, role, actions...). */
    public SemanticsConfiguration semantics() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        modifier.forEachElement(element -> {
            if (element instanceof SemanticsModifier) {
                ((SemanticsModifier) element).applySemantics(config);
            }
        });
        for (xu1 node : nodes) {
            applySemantics(node, config);
        }
        return config;
    }

    private static void applySemantics(xu1 node, SemanticsConfiguration config) {
        if (node instanceof LayoutCallback) {
            ((LayoutCallback) node).onLayout(config);
        }
        if (node instanceof fj0) {
            for (xu1 delegate = ((fj0) node).j0; delegate != null; delegate = delegate.Z) {
                applySemantics(delegate, config);
            }
        }
    }
}
