package unnamed;

import java.io.File;

import org.vosk.LibVosk;
import org.vosk.Model;

/**
 * The wake engine of the remote path while the speech server cannot be reached: the offline
 * Vosk model, when it can be installed and loaded, spots the wake phrase and transcribes the
 * command (a WakeWordRecognizer over it: [onWake] on the wake phrase, [onSpeech] while speech is
 * heard, [onCommand] with the finished command). When it cannot (no asset, a failed checksum, no
 * native library) the spotter is unavailable: that is reported through [onUnavailable] and the
 * frames go unheard, while listening started by hand still works.
 */
public final class KeywordEngine implements WakeWordEngine {
    public final ResultCallback onCommand;
    public final StatelessCallback onUnavailable;
    public final StateCallback onWake;
    public final StateCallback onSpeech;
    private Model model;
    private AudioInput vocabulary;
    private WakeWordRecognizer spotter;

    public KeywordEngine(ResultCallback onCommand, StatelessCallback onUnavailable, StateCallback onWake, StateCallback onSpeech) {
        this.onCommand = onCommand;
        this.onUnavailable = onUnavailable;
        this.onWake = onWake;
        this.onSpeech = onSpeech;
        AudioCapture capture = onCommand.capture;
        try {
            File installed = ModelInstaller.installModel(capture.context, new ControllerCallback(capture, (byte) 1));
            LibVosk.vosk_set_log_level(-1);
            model = new Model(installed.getAbsolutePath());
            vocabulary = new AudioInput(capture.context);
            spotter = new WakeWordRecognizer(new ModelWakeDetector(model), new RecognizerFactory(model, vocabulary, (byte) 17), onWake, onCommand, onSpeech, new RecognizerLogger((byte) 29), new StateCallback(capture, (byte) 0), new KeywordSource((byte) 29), onCommand, new FallbackRecognizerFactory(model, (byte) 13));
        } catch (Exception | LinkageError e) {
            close();
            onUnavailable.invoke();
        }
    }

    @Override
    public void onAudioFrame(byte[] frame, long timestamp) {
        if (spotter != null) spotter.onAudioFrame(frame, timestamp);
    }

    @Override
    public void setReady(boolean ready) {
        if (spotter != null) spotter.setReady(ready);
    }

    @Override
    public void reset() {
        if (spotter != null) spotter.reset();
    }

    @Override
    public void setState(DetectionState state) {
        if (spotter != null) spotter.setState(state);
    }

    @Override
    public void onTransition(DetectionState before, DetectionState after) {
        if (spotter != null) spotter.onTransition(before, after);
    }

    @Override
    public void onTimeout() {
        if (spotter != null) spotter.onTimeout();
    }

    @Override
    public void close() {
        try {
            if (spotter != null) spotter.close();
        } catch (Exception ignored) {
        }
        spotter = null;
        if (vocabulary != null) vocabulary.close();
        vocabulary = null;
        if (model != null) model.close();
        model = null;
    }
}
