// Stand-in for androidx.compose.ui.node.TailModifierNode under its obfuscated name: the node at the
// tail of every layout node's chain (py.f).
package unnamed;

public class y13 extends xu1 {
}
