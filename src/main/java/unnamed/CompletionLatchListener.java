/*
 * Bridges MediaPlayer completion to a CountDownLatch, so a thread waiting on the latch can block
 * until playback ends.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.CountDownLatch;

public final class CompletionLatchListener implements android.media.MediaPlayer.OnCompletionListener {
    /**
     * Shared with the waiting side, which awaits it; each completion callback counts it down once.
     */
    public final CountDownLatch latch;

    public CompletionLatchListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        latch.countDown();
    }
}
