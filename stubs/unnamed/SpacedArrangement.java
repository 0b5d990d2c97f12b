// Stand-in for androidx.compose.foundation.layout.Arrangement's values: SpacedAligned (spacedBy(space,
// alignment)) and the named ones (Top, Start, Center, SpaceBetween...). Kept, not laid out.
package unnamed;

/**
 * Unlike Compose's Arrangement values, equality compares alignments only by class, and there is no
 * RTL-mirror flag. toString gives spacedBy(space) or the bare name, not Compose's Arrangement#
 * forms.
 */
public class SpacedArrangement implements ArrangeableRange {
    public final float space;
    public final Object alignment;
    public final String name;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
        this.name = "SpacedAligned";
    }

    SpacedArrangement(String name) {
        this.space = 0.0F;
        this.alignment = null;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement that = (SpacedArrangement) other;
        return that.name.equals(name) && that.space == space
                && (alignment == null ? that.alignment == null : that.alignment != null && alignment.getClass() == that.alignment.getClass());
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(space);
    }

    @Override
    public String toString() {
        return name.equals("SpacedAligned") ? "spacedBy(" + space + ")" : name;
    }
}
