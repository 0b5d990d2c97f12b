/*
 * Holds the orb's colours as constants, each a 32-bit ARGB value shifted into the high half of a
 * long, so the low 32 bits are always zero.
 */
package unnamed;

/** The assistant orb's colours, as packed Compose colours (ARGB in the high 32 bits). */
public abstract class OrbPalette {
    public static final long Base = 0xFF3D6BFFL << 32;
    public static final long BaseAlt = 0xFF2FB8A8L << 32;
    public static final long BaseDeep = 0xFF1B2A6BL << 32;
    public static final long Glow = 0xFF8FB4FFL << 32;
    public static final long GlowAlt = 0xFFFFB47AL << 32;
    public static final long Accent = 0xFFB98CFFL << 32;
    public static final long Rim = 0xFFDCE6FFL << 32;
    public static final long SilverTone = 0xFFC9CED8L << 32;
    /**
     * SheenStart and SheenEnd share white RGB and differ only in alpha, 0x66 against 0x00, so a
     * sheen between them fades to transparent.
     */
    public static final long SheenStart = 0x66FFFFFFL << 32;
    public static final long SheenEnd = 0x00FFFFFFL << 32;
    public static final long BrandAccent = 0xFF5EE0FFL << 32;
    public static final long BrandHighlight = 0xFFFFFFFFL << 32;
    public static final long ErrorTint = 0xFFFF5A5AL << 32;
}
