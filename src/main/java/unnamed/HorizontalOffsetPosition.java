/*
 * Computes a menu's horizontal x coordinate from an anchor rectangle. It takes a point inside the
 * anchor chosen by one alignment, subtracts the point inside the menu chosen by another, and adds
 * a fixed offset whose sign flips for any non-Ltr layout. Equality, hashing and the string form
 * all use the same three values.
 */
package unnamed;

public final class HorizontalOffsetPosition implements HorizontalMenuPosition {
    public final HorizontalAlignment menuAlignment;
    public final HorizontalAlignment anchorAlignment;
    public final int offset;

    public HorizontalOffsetPosition(HorizontalAlignment menuAlignment, HorizontalAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(AnchorRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        // Worked example: anchor left 100 and width 40 with an anchor alignment returning 40, a
        // menu width 60 whose alignment returns 60, and offset 8 in Ltr gives 100 + 40 - 60 + 8 =
        // 88. windowSize is never read.
        int alignInSpace = this.anchorAlignment.align(0, anchorBounds.getWidth(), layoutDirection);
        int menuOffset = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        int directedOffset = this.offset;
        // A positive offset moves the menu right in Ltr and left in any other direction.
        if (layoutDirection != LayoutDirection.Ltr) {
            directedOffset = -directedOffset;
        }
        return anchorBounds.left + alignInSpace + menuOffset + directedOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalOffsetPosition)) {
            return false;
        }
        HorizontalOffsetPosition other = (HorizontalOffsetPosition) obj;
        if (this.menuAlignment.equals(other.menuAlignment) && this.anchorAlignment.equals(other.anchorAlignment) && this.offset == other.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash reads only the alignments' bias values, so it agrees with equals as long as
        // equal alignments have equal bias.
        int menuHash = Float.hashCode(this.menuAlignment.bias) * 31;
        int combined = HashCodes.mixFloat(this.anchorAlignment.bias, menuHash, 31);
        return Integer.hashCode(this.offset) + combined;
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
