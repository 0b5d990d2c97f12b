// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: arrangement and alignment kept.
package unnamed;

public final class qk2 implements MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public qk2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qk2 && java.util.Objects.equals(((qk2) other).arrangement, arrangement)
                && java.util.Objects.equals(((qk2) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
