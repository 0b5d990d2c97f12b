// Stand-in for androidx.compose.ui.node.DelegatableNode under its obfuscated name.
package unnamed;

public interface ej0 extends DelegatableNode {
}
