// Stand-in for androidx.compose.material3.ColorScheme: the colours of each role (packed Color values, the
// Material baseline light scheme), surface and surface tint as the callers read them.
package unnamed;

import java.util.EnumMap;

public class ColorScheme {
    private final EnumMap<ColorRole, Long> colors = new EnumMap<>(ColorRole.class);
    public final long surfaceColor;
    /** The surface tint (primary). */
    public final long overlayAlpha;

    public ColorScheme() {
        put(ColorRole.Primary, 0xFF6750A4L);
        put(ColorRole.OnPrimary, 0xFFFFFFFFL);
        put(ColorRole.Secondary, 0xFF625B71L);
        put(ColorRole.SecondaryContainer, 0xFFE8DEF8L);
        put(ColorRole.OnSecondaryContainer, 0xFF1D192BL);
        put(ColorRole.Surface, 0xFFFEF7FFL);
        put(ColorRole.OnSurface, 0xFF1D1B20L);
        put(ColorRole.OnSurfaceVariant, 0xFF49454FL);
        put(ColorRole.SurfaceContainerHigh, 0xFFECE6F0L);
        put(ColorRole.Outline, 0xFF79747EL);
        put(ColorRole.Error, 0xFFB3261EL);
        surfaceColor = color(ColorRole.Surface);
        overlayAlpha = color(ColorRole.Primary);
    }

    private void put(ColorRole role, long argb) {
        colors.put(role, argb << 32);
    }

    public long color(ColorRole role) {
        return colors.get(role);
    }

    /** contentColorFor: the on-colour of a role colour, else Color.Unspecified. */
    public long contentColorFor(long background) {
        ColorRole[][] pairs = {{ColorRole.Primary, ColorRole.OnPrimary}, {ColorRole.Surface, ColorRole.OnSurface},
                {ColorRole.SurfaceContainerHigh, ColorRole.OnSurface},
                {ColorRole.SecondaryContainer, ColorRole.OnSecondaryContainer}};
        for (ColorRole[] pair : pairs) {
            if (color(pair[0]) == background) {
                return color(pair[1]);
            }
        }
        return ColorValue.UNSPECIFIED;
    }
}
