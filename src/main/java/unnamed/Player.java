package unnamed;

import android.media.MediaPlayer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

/** Plays the server's spoken answers (WAV) for the audio pipeline; one answer at a time. */
public final class Player {
    private final File cacheDir;
    private MediaPlayer media;
    public volatile boolean playing;

    public Player(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /** Plays the WAV bytes; onDone runs when they end, onError when they cannot be played. */
    public synchronized void play(byte[] wav, Function0 onDone, Function0 onError) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            File file = File.createTempFile("answer", ".wav", cacheDir);
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(wav);
            }
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(p -> {
                stop();
                onDone.invoke();
            });
            player.prepare();
            player.start();
            media = player;
            playing = true;
        } catch (IOException | RuntimeException e) {
            player.release();
            onError.invoke();
        }
    }

    public synchronized void stop() {
        playing = false;
        MediaPlayer current = media;
        media = null;
        if (current != null) {
            current.release();
        }
    }
}
