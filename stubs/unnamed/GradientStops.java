// Stand-in for the helpers of androidx.compose.ui.graphics.Shader: the ARGB ints of a list of
// colours and their resolved positions, and the packed offsets a gradient reads.
package unnamed;

import java.util.List;

final class GradientStops {
    private GradientStops() {
    }

    static int[] colors(List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorValue.toArgb(((ColorValue) colors.get(i)).value);
        }
        return argb;
    }

    static float[] stops(List stops) {
        if (stops == null) {
            return null;
        }
        float[] out = new float[stops.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((Number) stops.get(i)).floatValue();
        }
        return out;
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** An infinite coordinate stands for the size's own. */
    static float resolve(float v, float limit) {
        return v == Float.POSITIVE_INFINITY ? limit : v;
    }
}
