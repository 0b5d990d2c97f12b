/*
 * Holds shared, atomically replaceable state that starts as the audio capture default.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicStateHolder {
    public static final AtomicReference current = new AtomicReference<>(AudioCaptureController.DEFAULT_STATE);
}
