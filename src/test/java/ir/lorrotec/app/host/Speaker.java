package ir.lorrotec.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * What the app speaks under Robolectric, as a listener would hear it: TextToSpeech's spoken texts,
 * the bytes written to AudioTrack and the WAV files MediaPlayer plays (each lasts as long as its
 * header says).
 */
public final class Speaker {
    private static final StringBuilder heard = new StringBuilder();
    private static long trackBytes;
    private static TextToSpeech engine;
    private static int spoken;

    private Speaker() {
    }

    public static void install() {
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (Speaker.class) {
                trackBytes += data.length;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = String.valueOf(source);
            int millis = 0;
            try (RandomAccessFile wav = new RandomAccessFile(new File(path), "r")) {
                wav.seek(28);
                int bytesPerSecond = Integer.reverseBytes(wav.readInt());
                millis = (int) Math.max(1, (wav.length() - 44) * 1000 / Math.max(1, bytesPerSecond));
            } catch (Exception e) {
                // Not a WAV file: it plays at once.
            }
            synchronized (Speaker.class) {
                heard.append("speaker: WAV ").append(new File(path).getName()).append(", ").append(millis).append(" ms\n");
            }
            return new ShadowMediaPlayer.MediaInfo(millis, 0);
        });
    }

    /** What was spoken since the last call, one line each. */
    public static synchronized String heard() {
        TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (last != engine) {
            engine = last;
            spoken = 0;
        }
        List<String> texts = last == null ? List.of() : shadowOf(last).getSpokenTextList();
        for (; spoken < texts.size(); spoken++) {
            heard.append("speaker: TextToSpeech \"").append(texts.get(spoken)).append("\"\n");
        }
        if (trackBytes > 0) {
            heard.append("speaker: AudioTrack ").append(trackBytes).append(" bytes\n");
            trackBytes = 0;
        }
        String text = heard.toString();
        heard.setLength(0);
        return text;
    }
}
