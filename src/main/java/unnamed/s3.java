package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The DisposableEffect results MultiStepFunction returns (R8-merged, kind byte): kind 2 takes the popup
 * (sa2) off the window, kind 9 closes the camera capture; kind 0 (the result launcher's holder) has
 * nothing to release in the stand-in's result registry.
 */
public final class s3 implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public s3(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            sa2 popup = (sa2) target;
            if (popup.isAttachedToWindow()) {
                popup.m0.removeViewImmediate(popup);
            }
        } else if (kind == 9) {
            try {
                ((AutoCloseable) target).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
