package unnamed;

/** The app's text styles (TypeScale) under the names the assistant and camera screens read them by. */
public abstract class TextStyles extends TypeScale {
    public static final TextAppearance CAPTION = caption;

    /** TextStyleKt.resolveDefaults(style, layoutDirection): the app's styles carry their defaults already. */
    public static TextStyleSpec resolve(TextStyleSpec style, MeasureContext measureScope) {
        return style;
    }
}
