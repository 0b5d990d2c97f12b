// Stand-in for androidx.compose.ui.text.input.EditingBuffer: the text an EditCommand batch edits, its
// selection (b = start, c = end) and composition (-1 when there is none). a / text = the text (a
// PartialGapBuffer), b(index) = a character, a(start, end) = delete.
package unnamed;

public final class EditingBuffer {
    public final fg a;
    public final fg text;
    public int b;
    public int c;
    private int compositionStart = -1;
    private int compositionEnd = -1;

    public EditingBuffer(String text, long selection) {
        this.a = new fg(text);
        this.text = a;
        this.b = TextSpanRange.start(selection);
        this.c = TextSpanRange.end(selection);
    }

    public int getSelectionStart() {
        return b;
    }

    public int getSelectionEnd() {
        return c;
    }

    public char b(int index) {
        return a.get(index);
    }

    /** The composition range, or null when nothing is being composed. */
    public TextSpanRange composition() {
        if (compositionStart == -1) {
            return null;
        }
        return new TextSpanRange(TextSpanRange.b(compositionStart, compositionEnd));
    }

    public void setSelection(int start, int end) {
        int length = a.length();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        b = start;
        c = end;
    }

    /**
     * This stub stores the range without checks, whereas EditingBuffer's setComposition throws for
     * an offset outside the text and for an empty or reversed range.
     */
    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    /** Deletes [start, end) and moves the selection and composition with the text after it. */
    public void a(int start, int end) {
        long deleted = TextSpanRange.b(Math.min(start, end), Math.max(start, end));
        a.replace(TextSpanRange.start(deleted), TextSpanRange.end(deleted), "");
        long selection = afterDelete(TextSpanRange.b(b, c), deleted);
        b = TextSpanRange.start(selection);
        c = TextSpanRange.end(selection);
        if (compositionStart != -1) {
            long composition = afterDelete(TextSpanRange.b(compositionStart, compositionEnd), deleted);
            if (TextSpanRange.isCollapsed(composition)) {
                compositionStart = -1;
                compositionEnd = -1;
            } else {
                compositionStart = TextSpanRange.start(composition);
                compositionEnd = TextSpanRange.end(composition);
            }
        }
    }

    private static long afterDelete(long target, long deleted) {
        int min = Math.min(TextSpanRange.start(target), TextSpanRange.end(target));
        int max = Math.max(TextSpanRange.start(target), TextSpanRange.end(target));
        int deletedMin = TextSpanRange.start(deleted);
        int deletedMax = TextSpanRange.end(deleted);
        int length = deletedMax - deletedMin;
        if (deletedMin < max && min < deletedMax) {
            if (deletedMin <= min && max <= deletedMax) {
                min = deletedMin;
                max = deletedMin;
            } else if (min <= deletedMin && deletedMax <= max) {
                max -= length;
            } else if (deletedMin <= min && min < deletedMax) {
                min = deletedMin;
                max -= length;
            } else {
                max = deletedMin;
            }
        } else if (max > deletedMin) {
            min -= length;
            max -= length;
        }
        return TextSpanRange.b(min, max);
    }
}
