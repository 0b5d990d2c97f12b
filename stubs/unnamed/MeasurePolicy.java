// Stand-in for androidx.compose.ui.layout.MeasurePolicy. The stand-in neither measures nor places, so
// a policy is only the value a layout sets on its node; it serves every name the callers give the
// policies of columns, rows and boxes.
package unnamed;

public interface MeasurePolicy extends ColumnPolicy, RowPolicy, LayoutPolicy, ts1 {
}
