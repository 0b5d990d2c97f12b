// Stand-in for compose-ui's API-29 sweep-gradient helper: an android.graphics.SweepGradient at the
// packed center (x float bits high, y low) with the colors (ARGB ints or packed color longs).
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class SweepGradientApi {
    public static final SweepGradientApi INSTANCE = new SweepGradientApi();

    private SweepGradientApi() {
    }

    public Shader createShader(long center, Object colors, float[] stops) {
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        if (colors instanceof long[]) {
            return new SweepGradient(x, y, (long[]) colors, stops);
        }
        return new SweepGradient(x, y, (int[]) colors, stops);
    }
}
