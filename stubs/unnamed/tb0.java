// Stand-in for the lambda class of LayoutNode.Constructor under its obfuscated name; NodeFactory, the
// stand-in's node factory, extends it.
package unnamed;

public abstract class tb0 implements NodeConstructor {
}
