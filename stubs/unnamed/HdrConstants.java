// Stand-in for the constant of CameraX's PreviewPixelHDRnet workaround (CameraX is not served): the
// 16:9 ratio that needs no tone-map stage.
package unnamed;

import android.util.Rational;

public final class HdrConstants {
    public static final Rational DEFAULT_RATIO = new Rational(16, 9);

    private HdrConstants() {
    }
}
