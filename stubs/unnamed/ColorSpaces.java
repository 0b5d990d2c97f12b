// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces: the sRGB and Oklab spaces.
package unnamed;

public final class ColorSpaces {
    /**
     * These fixed four-decimal matrices replace the transforms Compose derives from each space's
     * primaries and white point, so results can differ in the last digits.
     */
    private static final float[][] TO_XYZ = {
            {0.4124f, 0.3576f, 0.1805f}, {0.2126f, 0.7152f, 0.0722f}, {0.0193f, 0.1192f, 0.9505f}};
    private static final float[][] FROM_XYZ = {
            {3.2406f, -1.5372f, -0.4986f}, {-0.9689f, 1.8758f, 0.0415f}, {0.0557f, -0.2040f, 1.0570f}};
    private static final float[][] XYZ_TO_LMS = {
            {0.8189f, 0.3619f, -0.1289f}, {0.0330f, 0.9293f, 0.0361f}, {0.0482f, 0.2644f, 0.6339f}};
    private static final float[][] LMS_TO_XYZ = {
            {1.2270f, -0.5578f, 0.2813f}, {-0.0406f, 1.1123f, -0.0717f}, {-0.0764f, -0.4215f, 1.5862f}};
    private static final float[][] LMS_TO_LAB = {
            {0.2104f, 0.7936f, -0.0041f}, {1.9780f, -2.4286f, 0.4506f}, {0.0259f, 0.7828f, -0.8087f}};
    private static final float[][] LAB_TO_LMS = {
            {1.0f, 0.3963f, 0.2158f}, {1.0f, -0.1056f, -0.0639f}, {1.0f, -0.0895f, -1.2915f}};

    public static final ColorSpace srgb = new ColorSpace("sRGB IEC61966-2.1", 0) {
        @Override
        public boolean isSrgb() {
            return true;
        }

        @Override
        public float[] toXyz(float[] v) {
            return mul(TO_XYZ, new float[] {linear(v[0]), linear(v[1]), linear(v[2])});
        }

        @Override
        public float[] fromXyz(float[] v) {
            float[] l = mul(FROM_XYZ, v);
            return new float[] {gamma(l[0]), gamma(l[1]), gamma(l[2])};
        }
    };

    public static final ColorSpace oklab = new ColorSpace("Oklab", 17) {
        @Override
        public float getMinValue(int component) {
            return component == 0 ? 0.0f : -0.5f;
        }

        @Override
        public float getMaxValue(int component) {
            return component == 0 ? 1.0f : 0.5f;
        }

        @Override
        public float[] toXyz(float[] v) {
            float[] lms = mul(LAB_TO_LMS, v);
            return mul(LMS_TO_XYZ, new float[] {lms[0] * lms[0] * lms[0], lms[1] * lms[1] * lms[1], lms[2] * lms[2] * lms[2]});
        }

        @Override
        public float[] fromXyz(float[] v) {
            float[] lms = mul(XYZ_TO_LMS, v);
            return mul(LMS_TO_LAB, new float[] {(float) Math.cbrt(lms[0]), (float) Math.cbrt(lms[1]), (float) Math.cbrt(lms[2])});
        }
    };

    public static final ColorSpace Srgb = srgb;
    public static final ColorSpace Oklab = oklab;

    private ColorSpaces() {
    }

    /**
     * Any id other than Oklab's 17 gives sRGB here, whereas Compose looks the id up among all of
     * its spaces.
     */
    static ColorSpace byId(int id) {
        return id == oklab.id ? oklab : srgb;
    }

    private static float linear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
    }

    private static float gamma(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1 / 2.4) - 0.055);
    }

    private static float[] mul(float[][] m, float[] v) {
        float[] r = new float[3];
        for (int i = 0; i < 3; i++) {
            r[i] = m[i][0] * v[0] + m[i][1] * v[1] + m[i][2] * v[2];
        }
        return r;
    }
}
