/*
 * Immutable pair of text indents, one for a paragraph's first line and one for the lines after it,
 * each held as a long that TextUnits compares and describes. ZERO uses Content.create(0) for both.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent ZERO = new TextIndent(
            Content.create(0),
            Content.create(0)
    );

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final String toString() {
        return Texts.concat("TextIndent(firstLine=",
                TextUnits.describe(firstLine),
                ", restLine=",
                TextUnits.describe(restLine),
                ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;

        TextIndent indent = (TextIndent) other;
        long otherFirst = indent.firstLine;

        if (!TextUnits.equal(this.firstLine, otherFirst)) return false;
        if (!TextUnits.equal(this.restLine, indent.restLine)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        TextSpan[] units = TextUnits.SPANS;
        int result = Long.hashCode(this.firstLine);
        result *= 31;
        // The hash is 31 * hash(firstLine) + hash(restLine), so swapping the two values usually
        // changes it.
        return result + Long.hashCode(this.restLine);
    }
}
