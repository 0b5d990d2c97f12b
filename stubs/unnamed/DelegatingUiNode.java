// Stand-in for androidx.compose.ui.node.DelegatingNode as CameraSettingsFragment names it.
package unnamed;

public abstract class DelegatingUiNode extends DelegatingNode {
}
