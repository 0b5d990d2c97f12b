// Stand-in for androidx.compose.ui.text.input.TextFieldValue: text, selection (a packed TextRange,
// kept within the text) and composition (a TextSpanRange, or null when there is none).
package unnamed;

public final class EditorValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextSpanRange composition;

    public EditorValue(AnnotatedText text, long selection, TextSpanRange composition) {
        this.text = text;
        this.selection = coerceIn(selection, text.length());
        this.composition = composition == null ? null : new TextSpanRange(coerceIn(composition.packed, text.length()));
    }

    private static long coerceIn(long range, int length) {
        int start = Math.max(0, Math.min(TextSpanRange.start(range), length));
        int end = Math.max(0, Math.min(TextSpanRange.end(range), length));
        return TextSpanRange.b(start, end);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + TextSpanRange.describe(selection)
                + ", composition=" + composition + ")";
    }

    /** copy$default: mask bit 1 keeps the text, 2 the selection, 4 the composition. */
    public static EditorValue copy(EditorValue value, AnnotatedText text, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection,
                value.composition);
    }
}
