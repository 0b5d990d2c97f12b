/*
 * Runs under Robolectric to check voice output in three ways. The first confirms that the
 * controller's reset mask blanks only the turn fields. The second feeds a live answer through a
 * LiveSession's output, expects it to reach an AudioTrack, and expects start and then finish. The
 * third expects a WAV answer given to Player to finish when the shadow MediaPlayer completes. Both
 * playback tests poll the main looper until finish arrives or the wait runs out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class VoiceOutputTest {
    /** The controller's end-of-reset mask 65031 blanks positions 3 to 8 and keeps the rest. */
    @Test
    public void resetMaskClearsTurnFieldsOnly() {
        DetectionState detection = new DetectionState(new Event(3L, "s"), ListenState.SPEAKING, 9L);
        ConversationContext context = new ConversationContext("c1", "answer", "scene", SpeechStyle.NORMAL);
        UiState state = new UiState(detection, context, "heard", null, true, new byte[]{1}, "notice", true, "spoken",
                PlaybackStatus.Playing, null, null, true, null, new ConnectionStatus(), EmptyList.INSTANCE);
        // 65031 is 0xFE07, with bits 0 to 2 and 9 to 15 set, so turn, context, transcript and
        // playback are kept, while audio, notice and spokenText take the null, null and "" passed
        // here.
        UiState reset = UiState.copy(state, null, null, null, null, false, null, null, false, "", null, null, null, false, null, null, null, 65031);
        assertEquals("heard", reset.transcript);
        assertNull(reset.notice);
        assertNull(reset.audio);
        assertEquals("", reset.spokenText);
        assertEquals(PlaybackStatus.Playing, reset.playback);
        assertEquals(true, reset.liveMode);
        assertEquals(detection, reset.turn);
    }

    /** The services' side of a live answer: the pipeline's live output and the playback session. */
    private static final class Services extends AudioPipeline implements ReadWatchdog.VoiceOutput {
        final Output output = new Output();
        final PlaybackSession playback = new PlaybackSession(RuntimeEnvironment.getApplication());

        Services() {
            // The recorder is a lazy value that already holds the LiveSession, which is why
            // liveSession() can cast it back.
            super(kotlin.LazyKt.lazyOf(new LiveSession()));
        }

        @Override
        public LiveSession liveSession() {
            return (LiveSession) recorder.getValue();
        }

        @Override
        public Output liveOutput() {
            return output;
        }

        @Override
        public TextToSpeech speechEngine() {
            return null;
        }

        @Override
        public PlaybackSession playbackSession() {
            return playback;
        }
    }

    /** A live answer: it starts at once, its chunks are played on an AudioTrack, and closing its live output ends the speech. */
    @Test
    public void liveAnswerPlaysUntilOutputCloses() throws Exception {
        Services services = new Services();
        List<String> events = new ArrayList<>();
        int[] played = new int[1];
        // Adds up every byte handed to any shadowed AudioTrack.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played[0] += data.length);
        ReadWatchdog voice = new ReadWatchdog(services, (byte) 0);
        voice.L(record(events, "start"), record(events, "finish"), record(events, "error"));
        // send is a Kotlin suspend function, so Java calls it with the continuation that
        // runBlocking passes in. All 4800 bytes are sent before the channel is closed.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> services.output.job.send(new byte[4800], continuation));
        // Closing with no cause ends the stream normally, and the test expects that to produce
        // finish and not error.
        services.output.job.close(null);
        // Waits up to about 2 s (100 rounds of 20 ms), idling the main looper each round so work
        // queued there runs, and stops once finish is recorded.
        for (int i = 0; i < 100 && !events.contains("finish"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("start", "finish"), events);
        assertEquals(4800, played[0]);
    }

    /** A server WAV answer: playback runs to its end, then the answer is done (and the player is free). */
    @Test
    public void wavAnswerIsDoneWhenPlaybackCompletes() throws Exception {
        // Every data source reports 500 ms of media and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Player player = new Player(RuntimeEnvironment.getApplication().getCacheDir());
        List<String> events = new ArrayList<>();
        player.play(new byte[44], record(events, "finish"), record(events, "error"));
        assertEquals(true, player.playing);
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            // Each round moves the main looper's clock on by 100 ms, so the 500 ms playback
            // completes after about five rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(List.of("finish"), events);
        assertEquals(false, player.playing);
        // The answer's temporary file is gone once the player holds its source.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list((dir, name) -> name.startsWith("answer")).length);
    }

    private static Function0<Unit> record(List<String> events, String name) {
        // A Function0 called from Java must return Unit.INSTANCE.
        return () -> {
            events.add(name);
            return Unit.INSTANCE;
        };
    }
}
