// Stand-in for androidx.compose.ui.node.ModifierNodeElement under its obfuscated name (f = create,
// g = update): a modifier element whose node the layout node creates once and updates when an
// unequal element of the same class takes its place.
package unnamed;

public abstract class ev1 implements Modifier {
    public abstract xu1 f();

    public abstract void g(xu1 node);
}
