// Stand-in for foundation's text word-boundary helpers under an obfuscated name: d = start of the word at
// an offset, c = its end.
package unnamed;

public final class qv1 {
    private qv1() {
    }

    public static int d(String text, int offset) {
        int start = Math.min(offset, text.length());
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    public static int c(String text, int offset) {
        int end = Math.max(offset, 0);
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return end;
    }
}
