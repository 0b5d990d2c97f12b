package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.channels.BufferedChannel;

/**
 * The audio side of the app's services as the voice controller reaches it: the live session, the
 * recorder of the turn's microphone audio, the player of spoken answers and the live output (the
 * channel the live answer's audio arrives on; closing it lets the playback finish).
 */
public abstract class AudioPipeline {
    public final Lazy recorder;
    public Player player;

    protected AudioPipeline(Lazy recorder) {
        this.recorder = recorder;
    }

    public abstract LiveSession liveSession();

    public abstract Output liveOutput();

    /** The live answer's audio: job is the channel of its chunks while one is playing. */
    public static final class Output {
        public BufferedChannel job;
    }
}
