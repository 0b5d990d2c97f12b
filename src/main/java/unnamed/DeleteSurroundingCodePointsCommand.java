/*
 * Turns code-point counts before position b and after position c into char spans, counting a high
 * surrogate followed by a low surrogate as one code point so such a pair is never split. Each span
 * is clamped to the text on its side, and both spans are passed to the buffer's a method, the
 * after-span first.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int charactersAfter) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = charactersAfter;
        if (lengthBeforeCursor < 0 || charactersAfter < 0) {
            Preconditions.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + charactersAfter + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int cursor = editingBuffer.b;
        int i = 0;
        int i2 = 0;
        while (true) {
            int i3 = this.lengthBeforeCursor;
            if (i >= i3) {
                break;
            }
            int i4 = i2 + 1;
            // If one more char would reach index 0, i2 is clamped to cursor so the span never runs
            // past the start; e.g. cursor 1 with lengthBeforeCursor 3 gives i2 = 1.
            if (cursor <= i4) {
                i2 = cursor;
                break;
            }
            char b = editingBuffer.b((cursor - i4) - 1);
            char b2 = editingBuffer.b(editingBuffer.b - i4);
            // Chars at cursor - i4 - 1 and cursor - i4 are checked as a pair; e.g. text a, high,
            // low with cursor 3 and a count of 1 gives i2 = 2, covering both surrogates.
            if (Character.isHighSurrogate(b) && Character.isLowSurrogate(b2)) {
                i2 += 2;
            } else {
                i2 = i4;
            }
            i++;
        }

        int sel = 0;
        for (int i5 = 0; i5 < this.lengthAfterCursor; i5++) {
            int i6 = sel + 1;
            int i7 = editingBuffer.c;
            fg textStorage = editingBuffer.a;
            // Stops at the length from textStorage.c(), so sel becomes the chars left after c;
            // with c equal to the length, sel is 0.
            if (i7 + i6 >= textStorage.c()) {
                sel = textStorage.c() - editingBuffer.c;
                break;
            }
            char b3 = editingBuffer.b((editingBuffer.c + i6) - 1);
            char b4 = editingBuffer.b(editingBuffer.c + i6);
            if (Character.isHighSurrogate(b3) && Character.isLowSurrogate(b4)) {
                sel += 2;
            } else {
                sel = i6;
            }
        }
        int selectionEnd = editingBuffer.c;
        // The after-span is passed first and b is read again afterwards, so the before-span from
        // cursor2 - i2 is built from b's current value.
        editingBuffer.a(selectionEnd, sel + selectionEnd);
        int cursor2 = editingBuffer.b;
        editingBuffer.a(cursor2 - i2, cursor2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return g41.j("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
