// Stand-in for androidx.camera.core.ImageAnalysis (CameraX is not served): q = the analysis lock,
// r = the analyzer wrapper that frames go through, s and t = the app's executor and analyzer,
// d = the state last notified (1 active, 2 inactive), q() = notify that state. Frames come from
// CameraProviderRegistry while the use case is bound.
package unnamed;

import android.util.Size;
import java.util.concurrent.Executor;

public final class p91 extends lb3 {
    public final Object q = new Object();
    public final r91 r = new r91();
    public Executor s;
    public Object t;
    public int d;

    public p91(t91 config) {
        super(config);
    }

    public void q() {
        // The camera is told whether an analyzer is set; the stand-in camera needs no notice.
    }

    /** The frame size: the resolution strategy's bound size, else 640x480. */
    Size frameSize() {
        zh2 selector = (zh2) config.retrieveOption(ia1.x, null);
        if (selector != null && selector.resolutionStrategy != null && selector.resolutionStrategy.boundSize != null) {
            return selector.resolutionStrategy.boundSize;
        }
        return new Size(640, 480);
    }

    /** Output format option 2 is RGBA_8888; anything else YUV_420_888. */
    boolean rgbaOutput() {
        return Integer.valueOf(2).equals(config.retrieveOption(t91.Y, 1));
    }

    /** Stand-in for ImageAnalysis.Analyzer. */
    public interface Analyzer {
        void analyze(CameraImage image);
    }
}
