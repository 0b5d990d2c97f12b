package unnamed;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.vosk.LibVosk;
import org.vosk.Model;

/**
 * The wake engine of the native speech-to-speech path, where the live session hears the command
 * itself: only the wake phrase is spotted here, on the offline Vosk model (installed from the
 * app's asset with its checksum checked, while the capture stays active). While idle or after an
 * error, and enabled, every frame goes to the spotter; a hit hands the turn's state to [onWake].
 * Without the native library the model load throws the LinkageError the speech start reports.
 */
public final class NativeWakeEngine implements WakeWordEngine {
    public final ControllerCallback onWake;
    private final Model model;
    private final ModelWakeDetector detector;
    private DetectionState state = new DetectionState(new Event(-1L, "unbound"), ListenState.IDLE_WAKE_WORD, 0L);
    private boolean enabled = true;

    public NativeWakeEngine(ControllerCallback onWake) throws IOException, InterruptedException, NoSuchAlgorithmException {
        this.onWake = onWake;
        File installed = ModelInstaller.installModel(((AudioCapture) onWake.target).context, onWake);
        LibVosk.vosk_set_log_level(-1);
        model = new Model(installed.getAbsolutePath());
        try {
            detector = new ModelWakeDetector(model);
        } catch (IOException | RuntimeException e) {
            model.close();
            throw e;
        }
    }

    @Override
    public void onAudioFrame(byte[] frame, long timestamp) {
        if (enabled && (state.state == ListenState.IDLE_WAKE_WORD || state.state == ListenState.ERROR)
                && detector.detect(frame, timestamp)) {
            onWake.invoke(state);
        }
    }

    @Override
    public void setEnabled(boolean on) {
        if (enabled != on) {
            enabled = on;
            detector.reset();
        }
    }

    @Override
    public void onStateChanged(DetectionState next) {
        if (!next.equals(state)) {
            state = next;
            detector.reset();
        }
    }

    @Override
    public void resetSession() {
        detector.reset();
    }

    @Override
    public void close() {
        try {
            detector.close();
        } finally {
            model.close();
        }
    }
}
