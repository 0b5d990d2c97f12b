// Stand-in for androidx.compose.ui.graphics.Matrix: helpers over a 4x4 column-major float[16].
package unnamed;

public final class Matrix4 {
    private Matrix4() {
    }

    public static float[] identity() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
    }

    public static void translate(float[] m, float x, float y) {
        for (int i = 0; i < 4; i++) {
            m[12 + i] += m[i] * x + m[4 + i] * y;
        }
    }
}
