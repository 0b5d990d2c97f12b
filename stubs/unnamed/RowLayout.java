// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy, under the spellings the callers
// use (RowLayouts and Rows are this class).
package unnamed;

public class RowLayout {
    public static KeyedHolder measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new KeyedHolder(arrangement, alignment);
    }

    public static KeyedHolder rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static KeyedHolder rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
