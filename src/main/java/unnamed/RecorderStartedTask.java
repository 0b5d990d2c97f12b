package unnamed;

import android.media.AudioRecord;

/**
 * Posted once the recorder is recording: if the capture still runs on that recorder, the service
 * learns that input is live (unless the system silences this client), and with a wake detector in
 * place (follow) the speech back ends are warmed up for the first command.
 */
public final class RecorderStartedTask implements Runnable {
    public final AudioCapture capture;
    public final AudioRecord recorder;
    public final boolean follow;

    public RecorderStartedTask(AudioCapture capture, AudioRecord recorder, boolean follow) {
        this.capture = capture;
        this.recorder = recorder;
        this.follow = follow;
    }

    @Override
    public void run() {
        if (!capture.active || capture.recorder != recorder) return;
        capture.service.setListenRequested(!capture.clientSilenced);
        if (follow) {
            new SpeechStartTask(capture, (byte) 2).run();
        }
    }
}
