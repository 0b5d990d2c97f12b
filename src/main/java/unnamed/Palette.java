package unnamed;

import java.util.Arrays;

/** The app's colours (packed Compose colours, ARGB in the high 32 bits) and its background gradient. */
public abstract class Palette {
    /** The theme in use; the app has one (dark) theme. */
    public static int themeIndex = 0;
    public static final long textPrimary = 0xFFF4F6FBL << 32;
    public static final long textSecondary = 0xFFB8C0D4L << 32;
    public static final long textMuted = 0xFF8A93A8L << 32;
    public static final long primaryColor = 0xFF6EA8FFL << 32;
    public static final long accentColor = 0xFF7BE0C3L << 32;
    public static final long surfaceColor = 0xFF1A2133L << 32;
    public static final long cardColor = 0xFF202940L << 32;
    public static final long panelColor = 0xFF121826L << 32;
    public static final long errorColor = 0xFFFF6B6BL << 32;
    public static final long borderColor = 0x33FFFFFFL << 32;
    public static final long TEXT_PRIMARY = textPrimary;
    public static final long ERROR = errorColor;
    public static final long CAMERA_BAR = 0xCC000000L << 32;
    public static final long BAR_BACKGROUND = 0xFF151C2CL << 32;
    public static final long OUTLINE_BASE = 0xFFFFFFFFL << 32;
    public static final long ON_SURFACE = textPrimary;
    public static final long ON_SURFACE_VARIANT = textSecondary;
    public static final long OUTLINE = textMuted;
    public static final long PRIMARY = primaryColor;
    public static final long accent = accentColor;
    public static final long neutral = 0xFF3A4358L << 32;
    public static final long surface = surfaceColor;

    /** The screens' background: a vertical gradient from the top panel colour to the deepest one. */
    public static GradientBrush backgroundBrush() {
        return new GradientBrush(Arrays.asList(new ColorValue(0xFF1B2440L << 32), new ColorValue(panelColor),
                new ColorValue(0xFF0B0F19L << 32)), null, 0L, 0x7F8000007F800000L);
    }
}
