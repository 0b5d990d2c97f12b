package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle observer of a CameraCapture (R8-merged lambda, kind 1): the camera runs while the
 * screen is resumed, stops when it pauses and is closed with the screen.
 */
public final class LifecycleCallbacks implements LifecycleEventObserver {
    public final CameraCapture owner;
    public final byte kind;

    public LifecycleCallbacks(CameraCapture owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            owner.start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            owner.stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            owner.close();
        }
    }
}
