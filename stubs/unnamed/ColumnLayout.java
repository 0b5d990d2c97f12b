// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy, under the spellings the
// callers use (ColumnLayouts, ColumnPolicies and Columns are this class).
package unnamed;

public class ColumnLayout {
    public static KeyedHolder measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new KeyedHolder(arrangement, alignment);
    }

    public static KeyedHolder columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static KeyedHolder columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
