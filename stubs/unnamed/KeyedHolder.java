// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy / ColumnMeasurePolicy: the arrangement
// and cross-axis alignment of a Row or Column, kept (not measured).
package unnamed;

public final class KeyedHolder implements ContentBox {
    public final Object arrangement;
    public final Object alignment;

    public KeyedHolder(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedHolder && java.util.Objects.equals(((KeyedHolder) other).arrangement, arrangement)
                && java.util.Objects.equals(((KeyedHolder) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
