/*
 * Opens a mono 16-bit microphone recorder, falling back across audio sources and sample rates, and
 * runs a blocking read loop that passes 20 ms frames through an EnergyVAD into a WakeWordEngine.
 * Other threads steer that loop through volatile flags, a generation counter and a lock-guarded
 * command queue. stop and onSilenceChanged bump restartCounter, which makes the loop reset its
 * frame and VAD state and makes isCurrent reject work tagged with an older generation. clearResult
 * swaps the DetectionState under the same lock the loop holds while draining queued transitions.
 * Main-thread work goes through mainHandler, and runCapture's finally block unhooks, stops and
 * releases the recorder and its effects.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Captures audio from the microphone and drives a [WakeWordEngine].
 */
public final class AudioCapture {

    /**
     * Preferred rate, tried before the 48000 and 44100 fallbacks; the recorder actually opened may
     * run at either fallback.
     */
    private static final int SAMPLE_RATE = 16000;

    /**
     * Holds the application context taken from the service in the constructor, not the service
     * itself.
     */
    public final Context context;
    public final LorrotecForegroundService service;
    /**
     * Main-looper handler that receives every posted task here and also delivers routing-change
     * callbacks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public volatile boolean active = false;
    public volatile boolean stopping = false;
    public volatile boolean clientSilenced = false;
    public volatile boolean suspended = false;
    public volatile AudioRecord recorder = null;
    public Thread recordThread = null;
    public boolean started = false;

    public volatile DetectionState currentState = new DetectionState(
        new Event(-1L, "unbound"),
        ListenState.IDLE_WAKE_WORD,
        0L
    );
    public volatile boolean ready = true;
    public WakeWordEngine listener = null;

    public volatile Job pendingJob = null;

    /**
     * Generation counter: stop and onSilenceChanged increment it, and the read loop and isCurrent
     * compare against it to detect a restart or a silence change.
     */
    public final AtomicLong restartCounter = new AtomicLong();
    // Generation captured per frame batch.
    public long generation = 0;

    /**
     * Guards draining commandQueue together with reading or replacing currentState, so a frame
     * never sees transitions without the state they lead to.
     */
    public final Object lock = new Object();

    public final ConcurrentLinkedQueue<Pair> commandQueue =
        new ConcurrentLinkedQueue<>();

    /**
     * IO-dispatched scope with a SupervisorJob, so one failed child does not cancel its siblings;
     * stop cancels the whole scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
        SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())
    );

    public AudioCapture(LorrotecForegroundService context, LorrotecForegroundService service) {
        this.service = service;
        this.context = context.getApplicationContext();
    }

    /**
     * Binds four callback objects to capture and packs them into CaptureCallbacks; the follow flag
     * reaches only the FlagCallback wrapped inside the first one.
     */
    public static final CaptureCallbacks createCallbacks(AudioCapture capture, boolean follow) {
        FlagCallback flagCallback = new FlagCallback(14, new CaptureFunction(capture, (byte) 2), follow);
        return new CaptureCallbacks(
            new WrappedCallback(capture, flagCallback, (byte) 7),
            new CaptureFunction(capture, (byte) 3),
            new CaptureAction(capture, (byte) 3),
            new CaptureAction(capture, (byte) 4)
        );
    }

    /**
     * The built-in pipeline: AudioBufferingProcessor cuts utterances out of the listening audio
     * and the capture callbacks transcribe them and report to the service.
     */
    public static final WakeWordEngine buildPipeline(AudioCapture capture, boolean follow) {
        // Callbacks are mapped to the processor's constructor in order: utterance, reset,
        // speechHeard, cutOff.
        CaptureCallbacks callbacks = createCallbacks(capture, follow);
        return new AudioBufferingProcessor(callbacks.utterance, callbacks.reset, callbacks.speechHeard, callbacks.cutOff);
    }

    /** Whether work tagged with [frameGeneration] and [state] still matches the live capture. */
    public static final boolean isCurrent(AudioCapture capture, long frameGeneration, DetectionState state) {
        // Every condition must hold. Bumping restartCounter, silencing, suspending, deactivating
        // or replacing currentState each makes work captured earlier stale.
        return capture.active
            && !capture.clientSilenced
            && !capture.suspended
            && frameGeneration == capture.restartCounter.get()
            && capture.currentState.equals(state);
    }

    /** Queue a state transition replayed on the audio thread. Non-blocking. */
    public final void enqueue(DetectionState before, Function0 after) {
        // after is invoked while the lock is held, so its value is computed atomically with
        // respect to the loop's drain and to clearResult.
        synchronized (lock) {
            commandQueue.add(new Pair(before, after.invoke()));
        }
    }

    /** Post [block] to the main thread tagged with the current generation. */
    public final void postFrame(Function0 block) {
        // Snapshots the generation at post time, so the task carries the generation current when
        // it was queued, not when it runs.
        final long capturedGeneration = generation;
        mainHandler.post(new GuardedFrameTask(this, capturedGeneration, block));
    }

    public final void runCapture(WakeWordEngine listener, boolean follow) throws IOException, InterruptedException {
        // Try each source/rate combination until one yields an initialized mono recorder.
        AudioRecord recorder = null;
        // VOICE_COMMUNICATION is tried first at every rate before falling back to MIC; the first
        // recorder that is initialized and mono wins.
        for (int source : new int[]{
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                MediaRecorder.AudioSource.MIC,
            }) {
            for (int rate : new int[]{SAMPLE_RATE, 48000, 44100}) {
                int minBuf = AudioRecord.getMinBufferSize(
                    rate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                );
                // getMinBufferSize returns zero or a negative error code for unsupported settings,
                // so that combination is skipped.
                if (minBuf <= 0) continue;
                AudioRecord candidate;
                try {
                    // The buffer is at least twenty 20 ms frames: for 16000 Hz, 16000 / 50 * 20 =
                    // 6400 bytes; for 44100 Hz, 882 * 20 = 17640 bytes, unless the minimum is
                    // larger.
                    candidate = new AudioRecord.Builder()
                        .setAudioSource(source)
                        .setAudioFormat(
                            new AudioFormat.Builder()
                                .setSampleRate(rate)
                                .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .build()
                        )
                        .setBufferSizeInBytes(Math.max(minBuf, rate / 50 * 20))
                        .build();
                } catch (Throwable e) {
                    // A builder exception only rules out this combination; the search continues.
                    candidate = null;
                }
                if (candidate == null) continue;
                if (candidate.getState() == AudioRecord.STATE_INITIALIZED
                    && candidate.getChannelCount() == 1) {
                    recorder = candidate;
                    break;
                }
                // Rejected candidates are released here so that only the chosen recorder stays
                // open.
                candidate.release();
            }
            if (recorder != null) break;
        }
        if (recorder == null) {
            // Without any working combination the method logs and returns without ever touching
            // the fields or the counters.
            ThrowableHolderLog.log("audio_record_unavailable");
            return;
        }

        // The VAD is built with the recorder's real rate because a fallback rate may have been
        // chosen.
        EnergyVAD vad = new EnergyVAD(recorder.getSampleRate());

        // Pairs with recordersReleased in the finally block; both counters are incremented once
        // per opened recorder.
        AudioStats.recordersOpened.incrementAndGet();
        this.recorder = recorder;

        Ref.ObjectRef currentRoute = new Ref.ObjectRef();
        // Silence state from a previous run is cleared before the new recorder reports its own.
        clientSilenced = false;

        // watchdog.value holds the start time of the read in progress, or -1 when no read is
        // running; StallCheckTask gets it along with the stuck flag the loop checks.
        ReadWatchdog watchdog = new ReadWatchdog((byte) 5);
        AtomicBoolean stuck = new AtomicBoolean(false);
        StallCheckTask watchdogTask = new StallCheckTask(this, recorder, watchdog, stuck, (byte) 0);
        RoutingChangeListener routingListener = new RoutingChangeListener(this, recorder, currentRoute);
        RecordingConfigListener recordingCallback = new RecordingConfigListener(this, recorder);

        AcousticEchoCanceler echoCancel      = null;
        NoiseSuppressor      noiseSuppressor = null;

        // Everything after opening sits inside this try, so even the early return when inactive
        // still reaches the cleanup below.
        try {
            if (!active) return;
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("audio_record_unavailable");
            }

            // Each effect is optional. A missing or failing effect leaves its reference null and
            // recording carries on without it.
            try {
                if (AcousticEchoCanceler.isAvailable()) {
                    echoCancel = AcousticEchoCanceler.create(recorder.getAudioSessionId());
                    if (echoCancel != null) echoCancel.setEnabled(true);
                }
            } catch (Throwable e) {
                echoCancel = null;
            }

            try {
                if (NoiseSuppressor.isAvailable()) {
                    noiseSuppressor = NoiseSuppressor.create(recorder.getAudioSessionId());
                    if (noiseSuppressor != null) noiseSuppressor.setEnabled(true);
                }
            } catch (Throwable e) {
                noiseSuppressor = null;
            }

            // Reports the effect state actually obtained, not merely what was requested.
            AudioStats.echoCancelerEnabled = echoCancel != null && echoCancel.getEnabled();
            AudioStats.noiseSuppressorEnabled = noiseSuppressor != null && noiseSuppressor.getEnabled();

            recorder.addOnRoutingChangedListener(routingListener, mainHandler);
            // The recording callback and getActiveRecordingConfiguration require API 29, hence
            // these version checks here and in the loop.
            if (Build.VERSION.SDK_INT >= 29) {
                recorder.registerAudioRecordingCallback(context.getMainExecutor(), recordingCallback);
            }
            recorder.startRecording();
            // startRecording can return without the recorder actually recording, so the state is
            // checked explicitly.
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IOException("audio_record_start_failed");
            }

            if (Build.VERSION.SDK_INT >= 29) {
                AudioRecordingConfiguration currentConfig = recorder.getActiveRecordingConfiguration();
                // Seeds the silence flag from the current configuration instead of waiting for the
                // first callback or poll.
                onSilenceChanged(currentConfig != null && currentConfig.isClientSilenced());
            }
            AudioDeviceInfo routedDevice = recorder.getRoutedDevice();
            // The routed device id becomes the starting value for the routing listener, or null
            // when no device is routed yet.
            currentRoute.element = routedDevice != null ? Integer.valueOf(routedDevice.getId()) : null;
            mainHandler.post(new RecorderStartedTask(this, recorder, follow));

            mainHandler.post(watchdogTask);

            FramePacket quantPacket = new FramePacket();
            quantPacket.buffer = new byte[640];
            Marker msgProvider = new Marker((byte) 3);

            // At 16000 Hz a frame is 320 samples and 640 bytes; at 48000 Hz it is 960 samples and
            // 1920 bytes.
            int frameSamples = recorder.getSampleRate() / 50;  // 20 ms of audio
            int frameBytes   = frameSamples * 2;               // 16-bit = 2 bytes/sample
            byte[] buf = new byte[frameBytes];

            // The loop's own copy of the generation. A difference from restartCounter triggers the
            // reset below.
            long batchGeneration = restartCounter.get();
            int consecutiveZeroReads = 0;
            long lastConfigCheck = 0;

            while (true) {
                // Both active going false and a thread interrupt end the loop, as stop triggers
                // both.
                boolean keepRunning = active && !Thread.currentThread().isInterrupted();
                if (!keepRunning) break;

                long readStartedAt = SystemClock.elapsedRealtime();
                ((AtomicLong) watchdog.value).set(readStartedAt);
                int read;
                try {
                    read = recorder.read(buf, 0, frameBytes, AudioRecord.READ_BLOCKING);
                } finally {
                    ((AtomicLong) watchdog.value).set(-1L);
                }
                // Checked again after the read because stop may have cleared active while the read
                // was blocked.
                if (!active) break;
                // The stuck flag is only read here; a set flag aborts capture as a stall.
                if (stuck.get()) throw new IOException("audio_read_stalled");
                if (read < 0) throw new IOException("audio_read_" + read);
                if (read == 0) {
                    consecutiveZeroReads++;
                    // Each zero read sleeps 10 ms, so 100 in a row means roughly one second
                    // without audio; the count resets only after a non-empty read.
                    if (consecutiveZeroReads >= 100) throw new IOException("audio_read_stalled");
                    Thread.sleep(10);
                    continue;
                }

                // Periodic silence poll alongside the recording callback.
                if (Build.VERSION.SDK_INT >= 29
                        && SystemClock.elapsedRealtime() - lastConfigCheck >= 1_000) {
                    // Polls at most once per second, as a second source of silence changes next to
                    // the registered callback.
                    lastConfigCheck = SystemClock.elapsedRealtime();
                    AudioRecordingConfiguration config = recorder.getActiveRecordingConfiguration();
                    if (config != null) {
                        onSilenceChanged(config.isClientSilenced());
                    }
                }

                // Reset frame and VAD state when the generation has advanced.
                if (restartCounter.get() != batchGeneration) {
                    // On a new generation the partial packet, the VAD timing and carry state and
                    // the engine are all cleared, so no audio from before a restart or silence
                    // change leaks into the next detection.
                    batchGeneration = restartCounter.get();
                    quantPacket.size = 0;
                    byte[] packetBuffer = (byte[]) quantPacket.buffer;
                    Arrays.fill(packetBuffer, 0, packetBuffer.length, (byte) 0);
                    vad.processedSamples = 0L;
                    vad.carry = null;
                    vad.lastFrame = null;
                    vad.lastSpeechAt = 0L;
                    vad.frameCount = 0;
                    listener.reset();
                }

                // Update generation on the audio thread — read by main-thread-posted
                // callbacks to decide whether to drop stale UI updates.
                generation = batchGeneration;

                // Drain any state-change commands queued since the last frame.
                List<Pair> pending;
                DetectionState state;
                // The queue is emptied and currentState read in one critical section, so the
                // snapshot matches the drained transitions.
                synchronized (lock) {
                    pending = new ArrayList<>();
                    while (true) {
                        Pair item = commandQueue.poll();
                        if (item == null) break;
                        pending.add(item);
                    }
                    state = this.currentState;
                }
                // Transitions are replayed in queue order outside the lock, before the engine
                // receives the new ready flag and state.
                for (Pair item : pending) {
                    listener.onTransition((DetectionState) item.getFirst(), (DetectionState) item.getSecond());
                }
                listener.setReady(this.ready);
                listener.setState(state);

                // Frames are still read while silenced or suspended but are dropped before the
                // VAD.
                if (!clientSilenced && !suspended) {
                    vad.process(buf, read, new MultiStepFunction(quantPacket, msgProvider, listener, this, state, (byte) 3));
                }
                consecutiveZeroReads = 0;
            }
            // Both buffers are zeroed once the loop ends normally.
            Arrays.fill(buf, 0, frameBytes, (byte) 0);
            quantPacket.size = 0;
            byte[] packetBuffer = (byte[]) quantPacket.buffer;
            Arrays.fill(packetBuffer, 0, packetBuffer.length, (byte) 0);
        } finally {
            // The stall check is removed first so it cannot fire against a recorder that is being
            // torn down.
            mainHandler.removeCallbacks(watchdogTask);
            this.recorder = null;
            try {
                recorder.removeOnRoutingChangedListener(routingListener);
            } catch (Throwable ignored) {
            }
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    recorder.unregisterAudioRecordingCallback(recordingCallback);
                } catch (Throwable ignored) {
                }
            }
            // Stop first, then free the effects attached to the session.
            try {
                // The recorder is stopped before the effects on its session are released; failures
                // are ignored so that release is still reached.
                recorder.stop();
            } catch (Throwable ignored) {
            }
            try {
                if (echoCancel != null) echoCancel.release();
            } catch (Throwable ignored) {
            }
            try {
                if (noiseSuppressor != null) noiseSuppressor.release();
            } catch (Throwable ignored) {
            }
            AudioStats.echoCancelerEnabled = false;
            AudioStats.noiseSuppressorEnabled = false;
            // release runs on every exit path from the try, including the early return and every
            // exception thrown in the loop.
            recorder.release();
            AudioStats.recordersReleased.incrementAndGet();
        }
    }

    public final void clearResult(DetectionState state) {
        synchronized (lock) {
            // The pending job is cancelled when the token changes or the new wake state is neither
            // LISTENING nor FOLLOW_UP_WINDOW; either way the state is replaced.
            if (!state.token.equals(currentState.token)
                    || !ListUtils.toSet(new ListenState[]{ListenState.LISTENING, ListenState.FOLLOW_UP_WINDOW})
                        .contains(state.wakeState)) {
                Job job = this.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
            }
            this.currentState = state;
        }
    }

    public final void stop() {
        // The flags and the generation change first, so the loop and isCurrent treat everything as
        // stale before the recorder is stopped.
        stopping = true;
        active = false;
        restartCounter.incrementAndGet();
        CoroutineScopeKt.cancel(scope, null);
        try {
            AudioRecord current = this.recorder;
            if (current != null) {
                // Stopping the recorder and interrupting the thread both push a blocked loop
                // toward its active and interrupt checks.
                current.stop();
            }
        } catch (Throwable ignored) {
        }
        Thread thread = this.recordThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public final void onSilenceChanged(boolean silenced) {
        // Repeating the same value is a no-op, so only real changes bump the generation and count
        // silenced events.
        if (clientSilenced == silenced) return;
        clientSilenced = silenced;
        // The new generation makes the loop reset VAD and engine state at its next frame and marks
        // older tagged work stale.
        restartCounter.incrementAndGet();
        if (silenced) AudioStats.silencedEvents.incrementAndGet();
        mainHandler.post(new SpeechStartTask(this, (byte) 3));
    }
}
