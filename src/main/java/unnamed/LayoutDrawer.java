package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope as a draw block receives it.
 */
public abstract class LayoutDrawer extends NodeDrawScope {
}
