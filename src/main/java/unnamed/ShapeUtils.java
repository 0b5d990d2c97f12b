package unnamed;

/** Text helpers for notification fields. */
public abstract class ShapeUtils {
    /** The text with runs of white space made one space and trimmed; "" for null. */
    public static String normalizeText(CharSequence text) {
        return text == null ? "" : text.toString().replaceAll("\\s+", " ").trim();
    }

    public static String textOf(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /** A new graphics Paint (AndroidPaint_androidKt.Paint()). */
    public static Paint createPaint() {
        return new Paint();
    }

    /** kotlin setOf(vararg). */
    public static <T> java.util.Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** Zeroes the array, so audio it held does not linger. */
    public static void wipe(byte[] bytes) {
        java.util.Arrays.fill(bytes, (byte) 0);
    }

    /**
     * kotlin copyInto with defaults: mask bit 4 takes startIndex 0, bit 8 endIndex = source size.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
