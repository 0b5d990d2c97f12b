package unnamed;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/** Reports when the system silences (or stops silencing) this capture's recording session. */
public final class RecordingConfigListener extends AudioManager.AudioRecordingCallback {
    public final AudioCapture capture;
    public final AudioRecord recorder;

    public RecordingConfigListener(AudioCapture capture, AudioRecord recorder) {
        this.capture = capture;
        this.recorder = recorder;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        int session = recorder.getAudioSessionId();
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() == session) {
                capture.onSilenceChanged(config.isClientSilenced());
                return;
            }
        }
    }
}
