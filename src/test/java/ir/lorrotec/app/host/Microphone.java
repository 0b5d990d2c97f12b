package ir.lorrotec.app.host;

import android.media.AudioRecord;

import java.io.ByteArrayOutputStream;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The microphone under Robolectric: every AudioRecord the app opens reads from here, paced at real
 * time (a read of n bytes returns when n bytes of audio would have been captured). What was played
 * into it is read first; after that the room is silent.
 */
public final class Microphone {
    private static final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private static int readOffset;
    private static long nextNanos;

    private Microphone() {
    }

    /** Makes this the source of every AudioRecord from now on. */
    public static void install() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return read(record, data, offset, size);
            }
        });
    }

    /** Plays PCM16 mono audio into the microphone (at whatever rate the recorder reads). */
    public static synchronized void play(byte[] pcm) {
        pending.write(pcm, 0, pcm.length);
    }

    /** Whether all that was played has been read. */
    public static synchronized boolean drained() {
        return readOffset >= pending.size();
    }

    /** The room goes quiet: what no recorder took in time is gone, as sound is. */
    public static synchronized void silence() {
        readOffset = pending.size();
    }

    private static int read(AudioRecord record, byte[] data, int offset, int size) {
        long bytesPerSecond = 2L * record.getSampleRate() * record.getChannelCount();
        long wait;
        synchronized (Microphone.class) {
            long now = System.nanoTime();
            nextNanos = Math.max(nextNanos, now) + size * 1_000_000_000L / bytesPerSecond;
            wait = nextNanos - now;
            byte[] played = pending.toByteArray();
            int taken = Math.max(0, Math.min(size, played.length - readOffset));
            System.arraycopy(played, readOffset, data, offset, taken);
            java.util.Arrays.fill(data, offset + taken, offset + size, (byte) 0);
            readOffset += taken;
        }
        try {
            Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
        return size;
    }

    /** Noise for the given time at 16 kHz: loud, but no voice in it. */
    public static byte[] noise(int millis) {
        java.util.Random random = new java.util.Random(millis);
        byte[] pcm = new byte[16 * millis * 2];
        random.nextBytes(pcm);
        for (int i = 1; i < pcm.length; i += 2) {
            pcm[i] = (byte) (pcm[i] >> 3);
        }
        return pcm;
    }

    /**
     * A voice saying text at 16 kHz: a 140 Hz voiced tone with its harmonics, one syllable about
     * every 200 ms, about 90 ms a letter (at least 0.8 s).
     */
    public static byte[] voice(String text) {
        int samples = 16000 * Math.max(800, 90 * text.length()) / 1000;
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            double t = i / 16000.0;
            double syllable = 0.55 + 0.45 * Math.sin(Math.PI * (t % 0.2) / 0.2);
            double wave = 0;
            for (int harmonic = 1; harmonic <= 8; harmonic++) {
                wave += Math.sin(2 * Math.PI * 140 * harmonic * t) / harmonic;
            }
            int value = (int) (5000 * syllable * wave);
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        return pcm;
    }
}
