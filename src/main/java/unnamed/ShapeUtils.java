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

    /** The app's icon button, as the assistant screen's bar calls it. */
    public static void iconButton(Object icon, String description, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, boolean selected, boolean highlighted, boolean enabled, Composer composer, int changed,
            int defaults) {
        UiElements.iconButton(icon, description, onClick, modifier, selected, highlighted, enabled, composer, changed,
                defaults);
    }
}
