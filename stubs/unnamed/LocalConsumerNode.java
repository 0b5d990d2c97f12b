// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode as CameraSettingsFragment
// names it.
package unnamed;

public interface LocalConsumerNode extends CompositionLocalConsumerNode {
}
