// Stand-in for androidx.compose.ui.layout.Measurable as a layout reads a child's parent data.
package unnamed;

public interface MeasurableItem {
    Object parentData();
}
