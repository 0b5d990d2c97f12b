package unnamed;

import android.media.MediaPlayer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function0;

/** Plays the server's spoken answers (WAV) for the audio pipeline; one answer at a time. */
public final class Player {
    private final File cacheDir;
    private MediaPlayer media;
    private Thread waiter;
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
            try {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(wav);
                }
                // setDataSource opens the file, so it is not needed once the source is set.
                player.setDataSource(file.getAbsolutePath());
            } finally {
                file.delete();
            }
            // The completion releases a waiter, which ends this answer's playback and reports it
            // done, unless a newer answer or a stop has taken the player's place.
            CountDownLatch completed = new CountDownLatch(1);
            player.setOnCompletionListener(new CompletionLatchListener(completed));
            player.prepare();
            player.start();
            media = player;
            playing = true;
            Thread waiter = new Thread(() -> {
                try {
                    completed.await();
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (this) {
                    if (media != player) return;
                    stop();
                }
                onDone.invoke();
            }, "answer-playback");
            waiter.setDaemon(true);
            waiter.start();
            this.waiter = waiter;
        } catch (IOException | RuntimeException e) {
            player.release();
            onError.invoke();
        }
    }

    public synchronized void stop() {
        playing = false;
        MediaPlayer current = media;
        media = null;
        if (waiter != null && waiter != Thread.currentThread()) {
            waiter.interrupt();
        }
        waiter = null;
        if (current != null) {
            current.release();
        }
    }
}
