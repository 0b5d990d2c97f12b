// Stand-in for the float scanner of androidx.compose.ui.graphics.vector.PathParser: reads one number
// of s from start, and packs the index after it (high 32 bits) with the float's bits (low 32 bits);
// the float is NaN when no number was read.
package unnamed;

public final class FloatScanner {
    private FloatScanner() {
    }

    public static long nextFloat(int start, int end, String s) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        boolean digits = false;
        boolean dot = false;
        while (i < end) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
            i++;
        }
        if (digits && i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) j++;
            if (j < end && Character.isDigit(s.charAt(j))) {
                while (j < end && Character.isDigit(s.charAt(j))) j++;
                i = j;
            }
        }
        float value = digits ? Float.parseFloat(s.substring(start, i)) : Float.NaN;
        return (long) i << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
