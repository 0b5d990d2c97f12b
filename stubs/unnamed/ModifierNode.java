// Stand-in for androidx.compose.ui.node.ModifierNodeElement as PainterElement names it (create,
// update with a Modifier.Node).
package unnamed;

public abstract class ModifierNode extends ev1 {
    public abstract Node create();

    public abstract void update(Node node);

    @Override
    public final xu1 f() {
        return create();
    }

    @Override
    public final void g(xu1 node) {
        update((Node) node);
    }
}
