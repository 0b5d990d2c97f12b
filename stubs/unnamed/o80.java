// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: arrangement and alignment kept.
package unnamed;

/**
 * Defines no measure, unlike Compose's ColumnMeasurePolicy, which stacks children vertically.
 */
public final class o80 implements MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public o80(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o80 && java.util.Objects.equals(((o80) other).arrangement, arrangement)
                && java.util.Objects.equals(((o80) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
