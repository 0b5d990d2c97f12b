// Stand-in for androidx.compose.ui.layout.MeasurePolicy as the callers name it; every MeasurePolicy is one.
package unnamed;

public interface ColumnPolicy {
}
