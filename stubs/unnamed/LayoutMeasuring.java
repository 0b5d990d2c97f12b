// Stand-in for androidx.compose.ui.node.LayoutModifierNode (measure).
package unnamed;

public interface LayoutMeasuring extends DelegatableNode {
    /**
     * Only measure is declared here; the library's interface also has intrinsic size methods.
     */
    Placeable measure(MeasureScope scope, Constraints measurable, long constraints);
}
