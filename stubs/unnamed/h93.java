// Stand-in for androidx.compose.ui.node.TraversableNode under its obfuscated name.
package unnamed;

public interface h93 {
}
