// Stand-in for androidx.compose.ui.graphics.Color: a boxed packed colour, and the static helpers of
// the packed value (Color.Companion constants, copy, component getters, equals-impl0, convert) under
// the names callers use. sRGB colours pack ARGB in the high 32 bits; others pack red, green and blue
// as half floats, alpha in 10 bits and the colour-space id in the low 6 bits, as Compose does.
package unnamed;

public class ColorValue {
    /** Color.Unspecified as a packed value. */
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    /** The default content colour (black). */
    public static final long DEFAULT_COLOR = 0xFF000000L << 32;
    public static final long OUTLINE_COLOR = 0xFFFF0000L << 32;
    public static final long transparent = TRANSPARENT;
    /** Color.Transparent and Color.Unspecified under their obfuscated names. */
    public static final long f = TRANSPARENT;
    public static final long g = UNSPECIFIED;
    // Class-init leftovers that callers read and drop.
    public static final int FLAGS = 0;
    public static final int SPACE = 0;
    public static final int stable = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long fromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static ColorSpace colorSpace(long color) {
        return ColorSpaces.byId((int) (color & 0x3F));
    }

    public static float alpha(long color) {
        if ((color & 0x3F) == 0) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    public static float red(long color) {
        return (color & 0x3F) == 0 ? ((color >>> 48) & 0xFF) / 255.0f : half((short) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 0x3F) == 0 ? ((color >>> 40) & 0xFF) / 255.0f : half((short) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 0x3F) == 0 ? ((color >>> 32) & 0xFF) / 255.0f : half((short) (color >>> 16));
    }

    /** The colour in the given space from its components (Color(r, g, b, a, colorSpace)). */
    public static long of(float red, float green, float blue, float alpha, ColorSpace space) {
        if (space.isSrgb()) {
            int argb = Math.round(clamp(alpha) * 255) << 24 | Math.round(clamp(red) * 255) << 16
                    | Math.round(clamp(green) * 255) << 8 | Math.round(clamp(blue) * 255);
            return fromArgb(argb);
        }
        return (toHalf(red) & 0xFFFFL) << 48 | (toHalf(green) & 0xFFFFL) << 32 | (toHalf(blue) & 0xFFFFL) << 16
                | ((long) Math.round(clamp(alpha) * 1023) & 0x3FF) << 6 | (space.id & 0x3F);
    }

    /** copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return of(red(color), green(color), blue(color), alpha, colorSpace(color));
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long overlay(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long convert(long color, ColorSpace target) {
        ColorSpace source = colorSpace(color);
        if (source == target) {
            return color;
        }
        float[] v = target.fromXyz(source.toXyz(new float[] {red(color), green(color), blue(color)}));
        return of(v[0], v[1], v[2], alpha(color), target);
    }

    /** The colour as an Android ARGB int (toArgb). */
    public static int toArgb(long color) {
        return (int) (convert(color, ColorSpaces.srgb) >>> 32);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    private static float clamp(float v) {
        return Math.max(0.0f, Math.min(1.0f, v));
    }

    static float half(short h) {
        int bits = h & 0xFFFF;
        int sign = (bits & 0x8000) << 16;
        int exp = (bits >>> 10) & 0x1F;
        int mant = bits & 0x3FF;
        if (exp == 0) {
            return (sign != 0 ? -1 : 1) * mant / 16777216.0f;
        }
        if (exp == 31) {
            return Float.intBitsToFloat(sign | 0x7F800000 | mant << 13);
        }
        return Float.intBitsToFloat(sign | (exp + 112) << 23 | mant << 13);
    }

    static short toHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        int exp = ((bits >>> 23) & 0xFF) - 112;
        int mant = bits & 0x7FFFFF;
        if (exp <= 0) {
            return (short) (sign | Math.round(Math.abs(f) * 16777216.0f));
        }
        if (exp >= 31) {
            return (short) (sign | 0x7C00);
        }
        return (short) (sign | exp << 10 | Math.round(mant / 8192.0f));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + red(value) + ", " + green(value) + ", " + blue(value) + ", " + alpha(value) + ", "
                + colorSpace(value).name + ')';
    }
}
