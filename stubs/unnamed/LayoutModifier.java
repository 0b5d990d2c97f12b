// Stand-in for androidx.compose.ui.node.LayoutModifierNode as a layout modifier coordinator measures
// through it (the scope and the wrapped measurable are coordinators).
package unnamed;

public interface LayoutModifier {
    Placeable measure(MeasureScope scope, os1 measurable, long constraints);

    int minIntrinsicWidth(MeasureScope scope, os1 measurable, int height);

    int minIntrinsicHeight(MeasureScope scope, os1 measurable, int width);

    int maxIntrinsicWidth(MeasureScope scope, os1 measurable, int height);

    int maxIntrinsicHeight(MeasureScope scope, os1 measurable, int width);
}
