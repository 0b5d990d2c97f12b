// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy (alignment of the children, kept).
package unnamed;

/**
 * Measures nothing, unlike Compose's BoxMeasurePolicy, which measures and places the box's
 * children.
 */
public final class BoxPolicy implements ContentBox {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && java.util.Objects.equals(((BoxPolicy) other).alignment, alignment)
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment) * 31 + (propagateMinConstraints ? 1 : 0);
    }
}
