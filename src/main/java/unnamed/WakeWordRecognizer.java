/*
 * Turns a stream of audio frames into one spoken command per session, choosing a branch by the
 * ordinal of the current ListenState. In the wake-word states, frames go into preBuffer and the
 * detector. In states 3 and 4, a fallback recognizer watches for a command spoken without the wake
 * word. Either detection starts a handoff: pendingHandoff is set, buffered audio moves to
 * handoffFrames, and later frames queue there until onHandoffResult records an outcome and
 * onStateChanged switches to LISTENING with that outcome. That switch replays the queued audio
 * into a fresh activeRecognizer, and processCommandFrame decides when the utterance has ended. It
 * then merges texts, scores and an optional second reading into one FinalResult and reports it;
 * resultEmitted blocks further frames until the next state change or resetSession.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.vosk.LibVosk;

import org.vosk.Recognizer;
import kotlin.collections.CollectionsKt;
/**
 * تشخیص‌دهنده واژه فعال‌سازی که جمله بعد از واژه را تا پایان سکوت هم ضبط می‌کند.
 */
public final class WakeWordRecognizer implements WakeWordEngine {
    /**
     * States in which resetSession and onStateChanged create activeRecognizer, and in which
     * notifyListening is allowed to fire.
     */
    public static final Set<ListenState> ACTIVE_STATES = Helpers.setOf(new ListenState[]{ListenState.LISTENING, ListenState.FOLLOW_UP_WINDOW});

    public final WakeDetector detector;
    public final RecognizerFactory recognizerFactory;
    public final StateCallback wakeCallback;
    public final ResultCallback resultCallback;
    public final StateCallback listeningCallback;

    public final Logger deltaLogger;
    public final StateCallback handoffCallback;
    public final KeywordSource keywordSource;

    public final FallbackRecognizerFactory fallbackFactory;

    /**
     * Last state applied by onStateChanged; its ordinal selects the branch in onAudioFrame, and it
     * is the value passed to every callback.
     */
    public DetectionState state;
    public boolean enabled;

    /**
     * Rolling audio kept while waiting for the wake word or for command speech, so that the sound
     * just before a detection can be handed over or fed to a recognizer.
     */
    public final AudioBuffer preBuffer;
    /**
     * Copies of audio queued between a detection and the state change that accepts it; they are
     * replayed in order and wiped by clearHandoff.
     */
    public final ArrayList<byte[]> handoffFrames;
    /**
     * State captured at detection time; while it is non-null, onAudioFrame only queues frames and
     * onHandoffResult accepts outcomes keyed to it.
     */
    public DetectionState pendingHandoff;
    /**
     * Outcome recorded by onHandoffResult; onStateChanged replays the queued audio only when the
     * new state equals this value.
     */
    public DetectionState lastHandoff;
    /**
     * Frames queued since the detection; onAudioFrame abandons the handoff after 150 of them.
     */
    public int bufferedFrames;
    /**
     * Timestamp of the newest frame, used as the clock for replay timestamps and for throttling in
     * notifyListening.
     */
    public long lastFrameTime;

    /**
     * Recognizer for command audio in the active states; it is created on entering them and closed
     * by releaseRecognizer.
     */
    public SpeechRecognizer activeRecognizer;
    /**
     * listeningSent and lastListenSignal together limit listeningCallback to one call per second
     * of frame time.
     */
    public boolean listeningSent;
    public long lastListenSignal;
    /**
     * When true, the final text has its leading wake phrase removed, because the replayed audio
     * began with the wake word.
     */
    public boolean trimPrefix;
    /**
     * Set once a result is reported; onAudioFrame and processCommandFrame drop frames while it is
     * true.
     */
    public boolean resultEmitted;

    /**
     * Voice activity for the command path; it feeds firstSpeechTime and lastSpeechTime.
     */
    public final VoiceActivityDetector speechDetector;
    /**
     * Final texts and results collected in this utterance, joined and averaged when the utterance
     * ends.
     */
    public final ArrayList<String> finalTexts;
    public final ArrayList<RecognitionResult> finalResults;
    /**
     * The times below hold -1 to mean that nothing has been seen yet in the current utterance.
     */
    public long firstSpeechTime;
    public long lastSpeechTime;
    public long lastFinalTime;
    /**
     * Latest partial text and its result, used as the primary reading when the forced final text
     * comes back blank.
     */
    public String lastPartial;

    public RecognitionResult lastPartialResult;

    /**
     * Audio of a command heard without the wake word, from speech onset; it becomes the handoff
     * audio when that command is accepted.
     */
    public final AudioBuffer commandBuffer;
    /**
     * Fallback recognizer for states 3 and 4; it is created on the first voiced frame and closed
     * by resetWakeSession.
     */
    public SpeechRecognizer recognizer;
    /**
     * Latest non-blank result from the fallback recognizer; its confidence and score gate the
     * handoff.
     */
    public RecognitionResult wakeResult;
    /**
     * Voiced time in the fallback path, counted as 20 ms per voiced frame.
     */
    public long speechMs;
    /**
     * True after a non-blank final result and false after a non-blank partial, so blank output
     * after an endpoint keeps the last text.
     */
    public boolean endpointReached;

    /**
     * True when the handoff came from the wake-word detector, false when it came from a command
     * spoken without it; this decides trimPrefix.
     */
    public boolean wakeFirst;
    public final VoiceActivityDetector commandVad;
    /**
     * wakeStartTime and wakeEndTime hold the first and latest voiced timestamps in the fallback
     * path; wakeEndTime drives the 2700 ms windows.
     */
    public long wakeStartTime;
    public long wakeEndTime;
    /**
     * Last effective fallback text and when it last changed, so a handoff waits until the text has
     * been stable for a while.
     */
    public String lastWakeText;
    public long lastWakeTextTime;

    public WakeWordRecognizer(
            WakeDetector detector,
            RecognizerFactory recognizerFactory,
            StateCallback wakeCallback,
            ResultCallback deltaCallback,
            StateCallback listeningCallback,
            Logger deltaLogger,
            StateCallback handoffCallback,
            KeywordSource keywordSource,
            ResultCallback resultCallback,
            FallbackRecognizerFactory fallbackFactory
    ) {
        this.detector = detector;
        this.recognizerFactory = recognizerFactory;
        this.wakeCallback = wakeCallback;
        this.resultCallback = resultCallback;
        this.listeningCallback = listeningCallback;
        this.deltaLogger = deltaLogger;
        this.handoffCallback = handoffCallback;
        this.keywordSource = keywordSource;
        this.fallbackFactory = fallbackFactory;
        // Starts idle with a placeholder token, so the first real state always differs and is
        // applied.
        this.state = new DetectionState(new Event(-1L, "unbound"), ListenState.IDLE_WAKE_WORD, 0L);
        this.enabled = true;
        this.preBuffer = new AudioBuffer(100);
        this.handoffFrames = new ArrayList<>();
        this.speechDetector = new VoiceActivityDetector();
        this.finalTexts = new ArrayList<>();
        this.finalResults = new ArrayList<>();
        this.lastPartialResult = new RecognitionResult("", false, null, null, 30);
        this.lastFinalTime = -1L;
        this.lastSpeechTime = -1L;
        this.firstSpeechTime = -1L;
        this.lastListenSignal = -1L;
        this.lastPartial = "";
        // Much larger than preBuffer so that a whole spoken command can be held and handed over.
        this.commandBuffer = new AudioBuffer(3100);
        this.wakeResult = new RecognitionResult("", false, null, null, 30);
        this.wakeFirst = true;
        this.commandVad = new VoiceActivityDetector();
        this.wakeStartTime = -1L;
        this.wakeEndTime = -1L;
        this.lastWakeText = "";
        this.lastWakeTextTime = -1L;
    }

    @Override
    public final void setEnabled(boolean on) {
        // Repeating the current value does nothing; a real toggle discards detector history and
        // buffered audio, and turning off also drops any pending handoff.
        if (enabled != on) {
            enabled = on;
            detector.reset();
            preBuffer.clear();
            if (!on) {
                clearHandoff();
            }
        }
    }

    @Override
    public final void resetSession() {
        // releaseRecognizer also resets the fallback path; a new command recognizer is created
        // only if the current state still needs one.
        releaseRecognizer();
        clearHandoff();
        preBuffer.clear();
        detector.reset();
        resultEmitted = false;
        if (ACTIVE_STATES.contains(state.state)) {
            activeRecognizer = (SpeechRecognizer) recognizerFactory.create();
        }
    }

    @Override
    public final void onStateChanged(DetectionState newState) {
        ListenState nextState = newState.state;
        // A repeated, equal state is ignored, so recognizers are not rebuilt for duplicate
        // notifications.
        if (!newState.equals(state)) {
            boolean sameToken = newState.token.equals(state.token);
            // Moving from FOLLOW_UP_WINDOW to LISTENING under the same token keeps the current
            // recognizer, buffers and any pending handoff untouched.
            boolean wakeToListen = sameToken && state.state == ListenState.FOLLOW_UP_WINDOW && nextState == ListenState.LISTENING;
            // Accepted only when a handoff is pending and the new state equals the outcome stored
            // by onHandoffResult for that handoff.
            boolean handoffAccepted = pendingHandoff != null && newState.equals(lastHandoff) && nextState == ListenState.LISTENING;

            // Assigned before the recognizer is built and the audio replayed, so
            // processCommandFrame and notifyListening see the new state.
            state = newState;

            if (!wakeToListen) {
                releaseRecognizer();
                resultEmitted = false;
                if (ACTIVE_STATES.contains(nextState)) {
                    activeRecognizer = (SpeechRecognizer) recognizerFactory.create();
                    // Trimming applies only to replayed audio that starts with the wake word.
                    trimPrefix = handoffAccepted && wakeFirst;
                    if (handoffAccepted) {
                        int frameIndex = 0;
                        long baseTime = lastFrameTime;
                        Iterator<byte[]> iterator = handoffFrames.iterator();
                        while (iterator.hasNext()) {
                            byte[] frame = iterator.next();
                            int currentIndex = frameIndex++;
                            // Frames are taken as 20 ms apart and ending at lastFrameTime; for
                            // example, with 3 frames and lastFrameTime 1000, the timestamps are
                            // 960, 980 and 1000.
                            long timestamp = baseTime - ((long) ((handoffFrames.size() - 1) - currentIndex) * 20L);
                            // The replay can finish an utterance on its own and set resultEmitted.
                            processCommandFrame(frame, timestamp);
                        }
                    }
                }
                // Counts a handoff that was pending but not matched by this state change.
                if (pendingHandoff != null && !handoffAccepted) AudioStats.wakeRejected.incrementAndGet();
                // The queued frames have already been replayed or are no longer wanted, so they
                // are wiped, and the handoff fields are cleared.
                clearHandoff();
                preBuffer.clear();
                detector.reset();
            }
        }
    }

    @Override
    public final void onAudioFrame(byte[] frame, long timestamp) {
        // Updated before any early return, so replay and throttling follow the newest audio even
        // while frames are only queued.
        lastFrameTime = timestamp;

        if (pendingHandoff != null) {
            // Post-increment: 150 frames are queued, and the 151st ends the handoff through
            // resetSession, which wipes the queue; that frame is dropped.
            if (bufferedFrames++ >= 150) {
                resetSession();
                deltaLogger.log("wake_handoff_timeout");
                return;
            }
            // Copied so the queue does not depend on the caller's array; clearHandoff wipes the
            // copies.
            handoffFrames.add(Arrays.copyOf(frame, frame.length));
            return;
        }

        // After a result, audio is ignored until onStateChanged or resetSession clears the flag.
        if (resultEmitted) return;

        // ترتیب حالت‌ها: ۰ و ۷ انتظار واژه فعال‌سازی، ۲ و ۵ ضبط فرمان، ۳ و ۴ شنیدن فرمان تازه بدون واژه فعال‌سازی
        switch (state.state.ordinal()) {
            case 2:
            case 5:
                processCommandFrame(frame, timestamp);
                break;

            case 0:
            case 7:
                // While disabled, nothing is buffered or detected.
                if (!enabled) return;
                preBuffer.add(frame);
                if (detector.detect(frame, timestamp)) {
                    wakeFirst = true;
                    // Later frames go only into handoffFrames until onStateChanged or a timeout
                    // clears this field.
                    pendingHandoff = state;
                    bufferedFrames = 0;
                    // The pre-roll audio moves into the handoff queue, so the replay includes the
                    // wake word itself.
                    ArrayList<byte[]> moved = preBuffer.drain();
                    handoffFrames.addAll(moved);
                    preBuffer.clear();
                    // Called after the handoff fields are set, so an onHandoffResult made during
                    // the callback finds pendingHandoff.
                    wakeCallback.accept(state);
                }
                break;

            case 3:
            case 4: {
                preBuffer.add(frame);
                // Uses its own detector, separate from speechDetector, so the two paths keep
                // independent history.
                boolean isSpeech = commandVad.isSpeech(frame);
                AudioBuffer buffer = commandBuffer;
                if (isSpeech) {
                    if (wakeStartTime < 0) {
                        wakeStartTime = timestamp;
                    }
                    wakeEndTime = timestamp;
                    // Each voiced frame adds 20 ms; for example, 24 voiced frames reach the 480 ms
                    // minimum.
                    speechMs += 20L;
                    // On the first voiced frame, the backlog except its last entry (the current
                    // frame just added) is fed and buffered; the current frame follows below, so
                    // it is not fed twice.
                    if (recognizer == null) {
                        recognizer = (SpeechRecognizer) fallbackFactory.create();
                        ArrayList<byte[]> backlog = preBuffer.drain();
                        try {
                            for (byte[] pending : (List<byte[]>) CollectionsKt.dropLast(backlog, 1)) {
                                SpeechRecognizer rec = recognizer;
                                if (rec != null) {
                                    rec.acceptAudio(pending);
                                }
                            }
                            for (byte[] pending : (List<byte[]>) CollectionsKt.dropLast(backlog, 1)) {
                                buffer.add(pending);
                            }
                        } finally {
                            // Every drained array is wiped, even if feeding the recognizer throws.
                            for (byte[] pending : backlog) {
                                Helpers.wipe(pending);
                            }
                        }
                    }
                }
                // Audio is kept only once a fallback recognizer exists, so commandBuffer starts at
                // speech onset.
                if (recognizer != null) {
                    buffer.add(frame);
                }
                SpeechRecognizer rec = recognizer;
                RecognitionResult result = rec != null ? rec.acceptAudio(frame) : null;
                String partialText = result != null ? result.text : null;
                String currentText = TextHelpers.trim(partialText == null ? "" : partialText).toString();
                if (result != null && result.isFinal && !TextHelpers.isBlank(currentText)) {
                    endpointReached = true;
                } else if (!TextHelpers.isBlank(currentText)) {
                    endpointReached = false;
                }

                // After an endpoint the recognizer may return blank text, so the last text is
                // kept; a final "a b" followed by a blank partial still gives "a b".
                String effectiveText = TextHelpers.isBlank(currentText) && endpointReached ? lastWakeText : currentText;

                // A blank result never replaces wakeResult, so the gate uses the last meaningful
                // scores.
                if (!TextHelpers.isBlank(currentText) && result != null) {
                    wakeResult = result;
                }
                // lastWakeTextTime moves only when the text changes, which measures how long the
                // text has been stable.
                if (!Objects2.areEqual(effectiveText, lastWakeText)) {
                    lastWakeText = effectiveText;
                    lastWakeTextTime = timestamp;
                }
                // Stop requests pass with less speech and a shorter wait, 160 and 120 ms against
                // 480 and 320 ms.
                long minSpeechMs = PersianTextKt.isStopRequest(effectiveText) ? 160 : 480;
                long minGapMs = PersianTextKt.isStopRequest(effectiveText) ? 120 : 320;
                // Requires speech within the last 2700 ms, enough voiced time, non-blank text, and
                // a confidence of at least 0.82 and a score of at least 0.65, both present.
                if (wakeEndTime >= 0L
                        && timestamp - wakeEndTime <= 2700
                        && speechMs >= minSpeechMs
                        && !TextHelpers.isBlank(effectiveText)
                        && wakeResult.confidence != null
                        && !(wakeResult.confidence < 0.82)
                        && wakeResult.score != null
                        && !(wakeResult.score < 0.65)) {

                    // Splits the normalized text on spaces and drops blank pieces, so several
                    // spaces do not count as words.
                    ArrayList<String> tokens = new ArrayList<>();
                    for (String part : TextHelpers.split(PersianTextKt.normalize(effectiveText), new char[]{' '})) {
                        if (!TextHelpers.isBlank(part)) {
                            tokens.add(part);
                        }
                    }
                    // A stop request is ready at once; any other text needs a final result with at
                    // least two words.
                    boolean ready = PersianTextKt.isStopRequest(effectiveText) || wakeResult.isFinal && tokens.size() >= 2;
                    // The text must have been unchanged for minGapMs; if it last changed at 1000
                    // with a 320 ms gap, the earliest handoff is at 1320.
                    if (ready && (timestamp - lastWakeTextTime >= minGapMs)) {
                        // In SPEAKING, text that matches the words from keywordSource does not
                        // start a handoff.
                        if (state.state != ListenState.SPEAKING || !UiUtils.matchesWords(effectiveText, (String) keywordSource.get())) {
                            // This audio is the command itself, with no wake word at its start, so
                            // no prefix trimming follows the replay.
                            wakeFirst = false;
                            pendingHandoff = state;
                            bufferedFrames = 0;
                            // Only commandBuffer is handed over; preBuffer is cleared so older
                            // audio is not replayed with it.
                            ArrayList<byte[]> move = buffer.drain();
                            handoffFrames.addAll(move);
                            preBuffer.clear();
                            handoffCallback.accept(state);
                            // Returning skips the silence timeout below, so the fallback
                            // recognizer survives until the state changes.
                            return;
                        }
                    }
                }
                // 2700 ms after the last voiced frame, with the current frame silent, the fallback
                // session is discarded.
                if (!isSpeech && wakeEndTime >= 0L && timestamp - wakeEndTime > 2700) {
                    resetWakeSession();
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public final void close() throws Exception {
        // Closes both recognizers and wipes queued audio, then releases the detector according to
        // its runtime type.
        releaseRecognizer();
        clearHandoff();
        preBuffer.clear();
        Object det = detector;
        if (det instanceof AutoCloseable) {
            ((AutoCloseable) det).close();
        } else if (det instanceof ExecutorService) {
            // The common pool is never shut down; any other executor is shut down and awaited in
            // one-day waits, calling shutdownNow once on the first interrupt and restoring the
            // interrupt flag afterwards.
            if (det != ForkJoinPool.commonPool()) {
                boolean terminated = ((ExecutorService) det).isTerminated();
                if (!terminated) {
                    ((ExecutorService) det).shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = ((ExecutorService) det).awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                ((ExecutorService) det).shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (det instanceof TypedArray) {
            ((TypedArray) det).recycle();
        } else if (det instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) det).release();
        } else if (det instanceof MediaDrm) {
            ((MediaDrm) det).release();
        } else {
            Assertions.fail();
        }
    }

    /**
     * Wipes every queued frame before dropping the references; clearing pendingHandoff also makes
     * later onHandoffResult calls for the old token do nothing.
     */
    public final void clearHandoff() {
        Iterator<byte[]> iterator = handoffFrames.iterator();
        while (iterator.hasNext()) {
            byte[] frame = iterator.next();
            Helpers.wipe(frame);
        }
        handoffFrames.clear();
        pendingHandoff = null;
        lastHandoff = null;
        bufferedFrames = 0;
    }

    /**
     * Closes the fallback recognizer and returns every fallback-path field to the value the
     * constructor gives it.
     */
    public final void resetWakeSession() {
        SpeechRecognizer rec = recognizer;
        if (rec != null) {
            if (rec instanceof AutoCloseable) {
                rec.close();
            } else if ((Object) rec instanceof ExecutorService) {
                if ((Object) rec != ForkJoinPool.commonPool()) {
                    boolean terminated = ((ExecutorService) (Object) rec).isTerminated();
                    if (!terminated) {
                        ((ExecutorService) (Object) rec).shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = ((ExecutorService) (Object) rec).awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    ((ExecutorService) (Object) rec).shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                Assertions.fail();
                return;
            }
        }
        recognizer = null;
        commandVad.reset();
        commandBuffer.clear();
        wakeResult = new RecognitionResult("", false, null, null, 30);
        wakeStartTime = -1L;
        wakeEndTime = -1L;
        speechMs = 0L;
        endpointReached = false;
        lastWakeText = "";
        lastWakeTextTime = -1L;
    }

    @Override
    public final void cancel() {
        resetWakeSession();
        preBuffer.clear();
    }

    /**
     * Feeds one frame to activeRecognizer and, when the utterance ends, builds and reports the
     * result; the caller's state branch decides which frames arrive here.
     */
    public final void processCommandFrame(byte[] frame, long timestamp) {
        if (resultEmitted) return;
        SpeechRecognizer rec = activeRecognizer;
        if (rec == null) return;

        // These lists belong to the recognizer and are cleared here after finishing, so the next
        // utterance starts empty.
        ArrayList<String> recordedTexts = rec.texts;
        ArrayList<RecognitionResult> recordedResults = rec.results;
        Recognizer primary = rec.primaryHandle;
        Recognizer secondary = rec.secondaryHandle;

        VoiceActivityDetector detector = speechDetector;
        // Voiced frames mark speech time and signal listening, subject to the throttle in
        // notifyListening.
        boolean voiced = detector.isSpeech(frame);
        if (voiced) {
            if (firstSpeechTime < 0L) {
                firstSpeechTime = timestamp;
            }
            lastSpeechTime = timestamp;
            notifyListening();
        }

        RecognitionResult result = rec.acceptAudio(frame);
        String text = result.text;

        // Only non-blank finals are kept; a final result of either kind resets the partial text,
        // because the recognizer has moved to a new segment.
        if (result.isFinal) {
            if (!TextHelpers.isBlank(text)) {
                finalTexts.add(text);
                finalResults.add(result);
                lastFinalTime = timestamp;
                if (firstSpeechTime < 0L) {
                    firstSpeechTime = timestamp;
                    lastSpeechTime = timestamp;
                }
                notifyListening();
            }
            lastPartial = "";
            lastPartialResult = new RecognitionResult("", false, null, null, 30);
        } else {
            // A new non-blank partial counts as activity and also moves lastFinalTime, so changing
            // partials restart the 6000 ms limit.
            if (!TextHelpers.isBlank(text) && !text.equals(lastPartial)) {
                if (firstSpeechTime < 0L) {
                    firstSpeechTime = timestamp;
                }
                lastFinalTime = timestamp;
                lastSpeechTime = timestamp;
                notifyListening();
            }
            lastPartial = text;
            lastPartialResult = result;
        }

        // Nothing ends before any speech or text has been seen.
        if (firstSpeechTime < 0L) return;
        // Continues while the last speech is under 2200 ms old, the first under 60000 ms old, and
        // the last final or change under 6000 ms old; first 0, last 1000, now 3300 gives 2300 ms
        // of silence and ends the utterance.
        if (timestamp - lastSpeechTime < 2200L && timestamp - firstSpeechTime < 60000L) {
            if (lastFinalTime < 0L || timestamp - lastFinalTime < 6000L) {
                return;
            }
        }

        // Forces the primary native handle to return its final result for the audio so far.
        String finalPrimary = LibVosk.vosk_recognizer_final_result(primary.getPointer());

        RecognitionResult finalResult = Ranges.parseResult(finalPrimary, true);
        String finalPrimaryText = finalResult.text;
        RecognitionResult variantIntent = null;
        // The secondary recognizer gives a second reading: its recorded results plus its final
        // result, with texts joined, confidences averaged and the highest score kept.
        if (secondary != null) {
            String finalSecondary = LibVosk.vosk_recognizer_final_result(secondary.getPointer());
            ArrayList<RecognitionResult> variants = ListUtils.plus(recordedResults, Ranges.parseResult(finalSecondary, true));
            ArrayList<String> variantTexts = new ArrayList<>(ListUtils.sizeOrDefault(variants));
            Iterator<RecognitionResult> iter = variants.iterator();
            while (iter.hasNext()) {
                RecognitionResult variant = iter.next();
                variantTexts.add(variant.text);
            }
            ArrayList<String> cleanVariants = new ArrayList<>();
            Iterator<String> variantIter = variantTexts.iterator();
            while (variantIter.hasNext()) {
                String variant = variantIter.next();
                if (!TextHelpers.isBlank(variant)) {
                    cleanVariants.add(variant);
                }
            }
            String variantJoined = ListUtils.joinToString(cleanVariants, " ", null, null, null, 62);
            ArrayList<Double> variantConfidences = new ArrayList<>();
            Iterator<RecognitionResult> scanIter = variants.iterator();
            while (scanIter.hasNext()) {
                RecognitionResult variant = scanIter.next();
                Double conf = variant.confidence;
                if (conf != null) variantConfidences.add(conf);
            }
            // Left null when no variant has a confidence, so the gate below rejects it.
            Double avgConfidence = variantConfidences.isEmpty() ? null : ListUtils.average(variantConfidences);

            ArrayList<Double> variantScores = new ArrayList<>();
            Iterator<RecognitionResult> scoreIter = variants.iterator();
            while (scoreIter.hasNext()) {
                RecognitionResult variant = scoreIter.next();
                Double sc = variant.score;
                if (sc != null) variantScores.add(sc);
            }
            Double maxScore = ListUtils.max(variantScores);

            variantIntent = new RecognitionResult(variantJoined, true, avgConfidence, maxScore, 16);
        }

        // The primary reading joins the recognizer's recorded texts with the forced final text,
        // skipping blank ones.
        ArrayList<String> mergedPrimary = ListUtils.plus(recordedTexts, finalPrimaryText);
        ArrayList<String> cleanPrimary = new ArrayList<>();
        Iterator<String> mergeIter = mergedPrimary.iterator();
        while (mergeIter.hasNext()) {
            String merged = mergeIter.next();
            if (!TextHelpers.isBlank(merged)) {
                cleanPrimary.add(merged);
            }
        }
        String primaryIntent = ListUtils.joinToString(cleanPrimary, " ", null, null, null, 62);

        String altIntent = null;
        if (variantIntent != null) {
            String variantText = variantIntent.text;
            // The second reading is used only if it does not start with "[unk]", has a confidence
            // of at least 0.85 and a score of at least 0.55, and parses as a direct command.
            if (!TextHelpers.startsWith(variantText, "[unk]", false)
                    && variantIntent.confidence != null
                    && !(variantIntent.confidence < 0.85)
                    && variantIntent.score != null
                    && !(variantIntent.score < 0.55)) {
                Request primaryAction = IntentParser.parseDirectCommand(variantText);
                if (primaryAction != null) {
                    Request secondaryAction = IntentParser.parseDirectCommand(primaryIntent);
                    boolean differs = !primaryAction.equals(secondaryAction);
                    // It is kept only when its command differs from the primary reading's and the
                    // primary reading is not a call request.
                    boolean contagionCheck = secondaryAction instanceof CallContactRequest;
                    if (differs && !contagionCheck) {
                        // برداشت دوم فقط وقتی پذیرفته می‌شود که متن اصلی هم نشانه‌ای از همان فرمان داشته باشد
                        String normalizedPrimary = PersianTextKt.normalize(primaryIntent);
                        boolean confirmed;
                        // The primary text must confirm the alternative: a call needs one of the
                        // pattern's words anywhere, and an app opening needs one of the two start
                        // phrases.
                        if (primaryAction instanceof CallContactRequest) {
                            Pattern pattern = Pattern.compile("(?:\u0628\u06af\u06cc\u0631|\u0632\u0646\u06af|\u062a\u0645\u0627\u0633|\u0634\u0645\u0627\u0631\u0647)");
                            confirmed = pattern.matcher(normalizedPrimary).find();
                        } else {
                            confirmed = primaryAction instanceof OpenAppRequest
                                    && (TextHelpers.startsWith(normalizedPrimary, "\u0628\u0627\u0632 \u06a9\u0646", false)
                                    || TextHelpers.startsWith(normalizedPrimary, "\u0627\u062c\u0631\u0627 \u06a9\u0646", false));
                        }
                        altIntent = confirmed ? variantText : null;
                    } else {
                        altIntent = null;
                    }
                } else {
                    altIntent = null;
                }
            }
        }

        boolean isFinalResult = finalResult.isFinal;
        Double resultConfidence = finalResult.confidence;
        Double resultScore = finalResult.score;

        // Carries the forced final values, with altIntent as the intent when the second reading
        // was accepted.
        RecognitionResult combinedResult = new RecognitionResult(finalPrimaryText, isFinalResult, resultConfidence, resultScore, altIntent);

        // A blank forced final falls back to the last partial text and result.
        String resolvedPrimary = TextHelpers.isBlank(finalPrimaryText) ? lastPartial : finalPrimaryText;
        RecognitionResult resolvedPrimaryResult = TextHelpers.isBlank(finalPrimaryText) ? lastPartialResult : combinedResult;

        // The full text joins the earlier finals of this utterance with the resolved primary,
        // skipping blank entries.
        ArrayList<String> allTexts = ListUtils.plus(finalTexts, resolvedPrimary);
        ArrayList<String> cleanAll = new ArrayList<>();
        Iterator<String> allIter = allTexts.iterator();
        while (allIter.hasNext()) {
            String item = allIter.next();
            if (!TextHelpers.isBlank(item)) cleanAll.add(item);
        }
        String finalText = TextHelpers.trim(ListUtils.joinToString(cleanAll, " ", null, null, null, 62)).toString();

        // Confidences are averaged and scores maxed over the earlier finals plus the resolved
        // primary result.
        ArrayList<RecognitionResult> allResults = ListUtils.plus(finalResults, resolvedPrimaryResult);
        ArrayList<Double> finalConfidences = new ArrayList<>();
        Iterator<RecognitionResult> confIter = allResults.iterator();
        while (confIter.hasNext()) {
            RecognitionResult item = confIter.next();
            Double value = item.confidence;
            if (value != null) finalConfidences.add(value);
        }

        ArrayList<Double> finalScores = new ArrayList<>();
        Iterator<RecognitionResult> scoreIter2 = allResults.iterator();
        while (scoreIter2.hasNext()) {
            RecognitionResult item = scoreIter2.next();
            Double value = item.score;
            if (value != null) finalScores.add(value);
        }
        Double finalScore = ListUtils.max(finalScores);

        // altIntent takes priority; otherwise the first non-null intent among the collected
        // results is used.
        String finalIntent = combinedResult.intent;
        if (finalIntent == null) {
            ArrayList<String> intentPool = new ArrayList<>();
            Iterator<RecognitionResult> intentIter = allResults.iterator();
            while (intentIter.hasNext()) {
                RecognitionResult item = intentIter.next();
                String peek = item.intent;
                if (peek != null) intentPool.add(peek);
            }
            finalIntent = (String) ListUtils.first(intentPool);
        }

        // Removes the wake phrase pattern from the start of the normalized text; in this case the
        // reported text is the normalized form.
        if (trimPrefix) {
            String normalized = PersianTextKt.normalize(finalText);
            Pattern pattern = Pattern.compile("^(?:\u0647\u06cc\\s+\u0686\u0634\u0645|\u0686\u0634\u0645)(?:\\s+|$)");
            String stripped = pattern.matcher(normalized).replaceAll("");
            finalText = TextHelpers.trim(stripped).toString();
        }

        // Recognizers and utterance state are reset before the blank check, so a blank outcome
        // starts a new utterance and listening goes on.
        primary.reset();
        if (secondary != null) {
            secondary.reset();
        }
        recordedTexts.clear();
        recordedResults.clear();
        finalTexts.clear();
        finalResults.clear();
        lastPartialResult = new RecognitionResult("", false, null, null, 30);
        lastPartial = "";
        firstSpeechTime = -1L;
        lastSpeechTime = -1L;
        lastFinalTime = -1L;
        trimPrefix = false;
        // detector here refers to speechDetector.
        detector.reset();

        if (TextHelpers.isBlank(finalText)) return;

        // Set before the callback, so frames arriving during or after reporting are dropped.
        resultEmitted = true;
        Double avgConfidence = finalConfidences.isEmpty() ? null : ListUtils.average(finalConfidences);
        FinalResult finalOutcome = new FinalResult(finalText, avgConfidence, finalScore, finalIntent, 16);
        // Reported with the state current at the end of the utterance.
        resultCallback.report(state, finalOutcome);
    }

    @Override
    public final void onHandoffResult(DetectionState token, DetectionState outcome) {
        // Only an outcome for the pending token is stored; outcomes for stale tokens are ignored.
        if (Objects2.areEqual(pendingHandoff, token)) {
            lastHandoff = outcome;
        }
    }

    public final void notifyListening() {
        // Throttled by frame time: with a last signal at 500, a frame at 1400 is skipped and one
        // at 1500 sends.
        if (listeningSent && lastFrameTime - lastListenSignal < 1000L) return;
        if (!ACTIVE_STATES.contains(state.state)) return;
        listeningSent = true;
        lastListenSignal = lastFrameTime;
        listeningCallback.accept(state);
    }

    /**
     * Resets the fallback path first, then closes the command recognizer and returns every
     * command-path field to its initial value.
     */
    public final void releaseRecognizer() {
        resetWakeSession();
        SpeechRecognizer rec = activeRecognizer;
        if (rec != null) {
            if (rec instanceof AutoCloseable) {
                rec.close();
            } else if ((Object) rec instanceof ExecutorService) {
                if ((Object) rec != ForkJoinPool.commonPool()) {
                    boolean terminated = ((ExecutorService) (Object) rec).isTerminated();
                    if (!terminated) {
                        ((ExecutorService) (Object) rec).shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = ((ExecutorService) (Object) rec).awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    ((ExecutorService) (Object) rec).shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                Assertions.fail();
                return;
            }
        }
        activeRecognizer = null;
        speechDetector.reset();
        finalTexts.clear();
        finalResults.clear();
        lastPartialResult = new RecognitionResult("", false, null, null, 30);
        lastFinalTime = -1L;
        lastPartial = "";
        firstSpeechTime = -1L;
        lastSpeechTime = -1L;
        // Clearing these lets the first speech of the next session signal listening at once.
        listeningSent = false;
        lastListenSignal = -1L;
        trimPrefix = false;
    }
}
