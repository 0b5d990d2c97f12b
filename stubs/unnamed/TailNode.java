// Stand-in for androidx.compose.ui.node.TailModifierNode as the Kotlin callers name it.
package unnamed;

public final class TailNode extends y13 {
}
