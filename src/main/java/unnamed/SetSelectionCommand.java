/*
 * Edit command that sets a buffer's selection from two offsets, clamping them to the text and
 * putting them in order. Equality uses the raw offsets.
 */
package unnamed;
import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {

    public final int start;

    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int i = this.start;
        int c = buffer.text.length();
        // Both ends are clamped to 0..length and then ordered. On text of length 5, start 8 and
        // end 2 become 5 and 2, so the selection is set to 2..5. Start -3 and end 3 give 0..3.
        int d = RangesKt.coerceIn(i, 0, c);
        int d2 = RangesKt.coerceIn(this.end, 0, buffer.text.length());
        if (d < d2) {
            buffer.setSelection(d, d2);
        } else {
            buffer.setSelection(d2, d);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        if (this.start != setSelectionCommand.start) {
            return false;
        }
        return this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // 31 times start plus end, over the same unclamped fields that equals compares.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return StringConcat.withInts("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
