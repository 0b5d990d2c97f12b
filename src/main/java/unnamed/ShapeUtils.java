package unnamed;

/** Text helpers for notification fields, and the helpers the icon painter draws its outlines with. */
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


    /** kotlin.collections.SetsKt.setOf. */
    public static <T> java.util.Set<T> setOf(T[] items) {
        return Helpers.setOf(items);
    }

    /** Zeroes audio that is no longer needed (Helpers.wipe). */
    public static void wipe(byte[] data) {
        Helpers.wipe(data);
    }

    /**
     * kotlin.collections.ArraysKt.copyInto with Kotlin's default mask: 2 = offset 0, 4 = from the
     * start, 8 = to the end of src.
     */
    public static byte[] copyInto(byte[] src, byte[] dst, int destOffset, int start, int end, int mask) {
        return kotlin.collections.ArraysKt.copyInto(src, dst, (mask & 2) != 0 ? 0 : destOffset,
                (mask & 4) != 0 ? 0 : start, (mask & 8) != 0 ? src.length : end);
    }

    /** BackgroundKt.background(color, shape), as the screens call it. */
    public static Modifier background(UiModifier modifier, long color, Shape shape) {
        return Backgrounds.background((Modifier) modifier, color, shape);
    }

    /** background as PaintHelpers.withBorder calls it, the shape under another type: a non-Shape draws a rectangle. */
    public static Modifier background(UiModifier modifier, long color, Object shape) {
        return Backgrounds.background((Modifier) modifier, color, shape instanceof Shape ? (Shape) shape : null);
    }

    /** The app's icon button, as the assistant screen's bar calls it. */
    public static void iconButton(Object icon, String description, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, boolean selected, boolean highlighted, boolean enabled, Composer composer, int changed,
            int defaults) {
        UiElements.iconButton(icon, description, onClick, modifier, selected, highlighted, enabled, composer, changed,
                defaults);
    }

    /** The app's line icon (b40.b) as CallbackInvoker calls it: tint, changed flags and defaults. */
    public static void apply(Side icon, Modifier modifier, long tint, Receiver composer, int changed, int defaults) {
        b40.b(icon, modifier, tint, (z11) composer, changed, defaults);
    }

    /** The point at fractions (fx, fy) of a w x h area, packed as an Offset (x high, y low). */
    public static long scaledPoint(float w, float h, float fx, float fy) {
        return (long) Float.floatToRawIntBits(w * fx) << 32 | Float.floatToRawIntBits(h * fy) & 4294967295L;
    }

    /** The fraction f as is for direction 1, mirrored about the middle (1 - f) for direction -1. */
    public static float mirrored(float direction, float f) {
        return 0.5f + direction * (f - 0.5f);
    }

    /** A round-capped line between two fractional points of a w x h area. */
    public static void drawScaledLine(oo0 scope, long color, float stroke, float w, float h, float x1, float y1, float x2, float y2) {
        oo0.B(scope, color, scaledPoint(w, h, x1, y1), scaledPoint(w, h, x2, y2), stroke, 0);
    }

    /** A round-capped, round-joined line through three points. */
    public static void drawTwoSegmentLine(oo0 scope, long color, float stroke, long first, long second, e12 third) {
        drawPolyline(scope, color, stroke, first, second, third);
    }

    /** A round-capped, round-joined line through five points. */
    public static void drawFourSegmentLine(oo0 scope, long color, float stroke, long first, long second, e12 third, e12 fourth, e12 fifth) {
        drawPolyline(scope, color, stroke, first, second, third, fourth, fifth);
    }

    private static void drawPolyline(oo0 scope, long color, float stroke, long first, long second, e12... rest) {
        la path = na.a();
        path.f(Float.intBitsToFloat((int) (first >> 32)), Float.intBitsToFloat((int) first));
        path.e(Float.intBitsToFloat((int) (second >> 32)), Float.intBitsToFloat((int) second));
        for (e12 point : rest) {
            path.e(Float.intBitsToFloat((int) (point.a >> 32)), Float.intBitsToFloat((int) point.a));
        }
        // cap 1 and join 1 are Round; the miter is defaulted.
        oo0.H0(scope, path, color, new fy2(stroke, 0.0f, 1, 1, 2), 0);
    }
}
