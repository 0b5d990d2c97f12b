// Stand-in for androidx.compose.ui.layout.MeasurePolicy as the foundation layouts (Box, Row, Column) give it;
// measuring is not done here, the policy is kept on the node.
package unnamed;

public interface ContentBox extends MeasurePolicy {
}
