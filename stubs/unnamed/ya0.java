// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name (j = Companion).
package unnamed;

public interface ya0 {
    /** ComposeUiNode.Companion. */
    Object j = new Object();
}
