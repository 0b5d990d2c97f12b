/*
 * Value type naming a selection anchor by text direction, character offset and selectable id, with
 * field-wise equality and a matching hash.
 */
package unnamed;

public final class AnchorInfo {

    public final TextDirection direction;

    public final int offset;

    public final long selectableId;

    public AnchorInfo(TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // All three fields must match. The direction is compared by reference with !=.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    public final int hashCode() {
        // Mixes the same three fields that equals checks, so equal anchors produce equal hashes.
        return Long.hashCode(this.selectableId) + HashCodes.combine(this.offset, this.direction.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AnchorInfo(direction="
                + this.direction
                + ", offset="
                + this.offset
                + ", selectableId="
                + this.selectableId
                + ')';
    }
}
