// Stand-in for the ComposeUiNode setter lambda class under its obfuscated name; IndexedLambda is the
// stand-in's setter and extends it (a NodeUpdater too, as ComposeContentLambda types the setters).
package unnamed;

public abstract class ga0 extends NodeUpdater implements NodeSetter, ComposerSlot {
}
