/*
 * Forwards audio mode changes to a controller's callback, but only while that controller is
 * registered.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioModeListener implements AudioManager.OnModeChangedListener {
    public final AudioModeController controller;

    public AudioModeListener(AudioModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onModeChanged(int mode) {
        AudioModeController audioModeController = this.controller;
        // The new mode value is ignored; the callback is only told that a change happened.
        if (audioModeController.registered) {
            ((ModeCallback) audioModeController.callback).notifyChanged();
        }
    }
}
