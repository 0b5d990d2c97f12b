// Stand-in for androidx.compose.ui.text.input.PartialGapBuffer under its obfuscated name: the text of an
// EditingBuffer (c = length). Its storage is a plain StringBuilder.
package unnamed;

public final class fg {
    private final StringBuilder chars;

    public fg(String text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    public int c() {
        return chars.length();
    }

    public char get(int index) {
        return chars.charAt(index);
    }

    public void replace(int start, int end, String text) {
        chars.replace(start, end, text);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
