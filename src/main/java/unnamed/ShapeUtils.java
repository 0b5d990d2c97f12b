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
}
