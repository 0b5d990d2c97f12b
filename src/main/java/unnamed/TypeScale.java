package unnamed;

/** The app's text styles (sizes in sp; colour left to the text's own). */
public abstract class TypeScale {
    public static final TextAppearance title = new TextAppearance(ColorValue.UNSPECIFIED, sp(22.0F));
    public static final TextAppearance body = new TextAppearance(ColorValue.UNSPECIFIED, sp(16.0F));
    public static final TextAppearance label = new TextAppearance(ColorValue.UNSPECIFIED, sp(14.0F));
    public static final TextAppearance caption = new TextAppearance(ColorValue.UNSPECIFIED, sp(12.0F));
    public static final TextAppearance TITLE = title;
    public static final TextAppearance BODY = body;
    public static final TextAppearance FOOTNOTE = caption;

    /** A packed TextUnit in sp (unit type 1 in the high half, the float's bits in the low half). */
    static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
