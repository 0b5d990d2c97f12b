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
