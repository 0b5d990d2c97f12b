// Stand-in for androidx.camera.view.PreviewView (CameraX is not served): a plain view whose surface
// provider the preview use case takes; nothing is drawn.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class dc2 extends FrameLayout {
    private final tb2.SurfaceProvider surfaceProvider = new tb2.SurfaceProvider() {
    };

    public dc2(Context context) {
        super(context);
    }

    public tb2.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
