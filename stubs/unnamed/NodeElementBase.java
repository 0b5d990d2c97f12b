// Stand-in for androidx.compose.ui.node.ModifierNodeElement under a humanized name (create, update).
package unnamed;

public abstract class NodeElementBase extends ev1 {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);

    @Override
    public final xu1 f() {
        return create();
    }

    @Override
    public final void g(xu1 node) {
        update((ElementNode) node);
    }
}
