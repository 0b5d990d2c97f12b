package unnamed;

/** The assistant screen's look: the style flags its body reads and the screen's dark background. */
public final class ScreenStyle {
    public static final int FLAGS = 0;
    /** The screen's background colour (ARGB in the high word, as Compose packs an sRGB colour). */
    public static final long BACKGROUND = 0xFF0B1020L << 32;

    private ScreenStyle() {
    }

    public static Modifier backgroundModifier() {
        return Backgrounds.background(EmptyModifier.INSTANCE, BACKGROUND, null);
    }
}
