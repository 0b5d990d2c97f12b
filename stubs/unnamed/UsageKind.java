// Stand-in for androidx.compose.ui.node.LayoutNode.UsageByParent.
package unnamed;

public enum UsageKind {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
