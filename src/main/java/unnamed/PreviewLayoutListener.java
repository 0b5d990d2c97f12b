package unnamed;

import android.view.View;

/**
 * Layout listener of CameraCapture's preview view (R8-merged lambda, kind 0): once the view is laid
 * out at a non-zero size, the capture is started (start() itself skips an open request).
 */
public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final CameraCapture owner;
    public final byte kind;

    public PreviewLayoutListener(CameraCapture owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left > 0 && bottom - top > 0) {
            owner.start();
        }
    }
}
