/*
 * Collects audio frames for the current request, uses the voice activity detector to find where an
 * utterance starts and ends, and hands the joined audio to the listener once speech is followed by
 * enough silence. setRequest, onTimeout and close all go through reset, which wipes the buffered
 * frames and clears the speech counters. The finished flag drops later frames once an utterance or
 * the frame cap has been delivered, and only reset clears it.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.ArrayDeque;

public final class AudioBufferingProcessor implements WakeWordEngine {

    /**
     * Set by the first voiced frame; until then the buffer is trimmed to a short pre-roll.
     */
    public boolean speechDetected;

    public long lastSpeechTime;
    public long windowStartTime;
    public int speechFrames;
    public boolean finished;

    public final VoiceActivityDetector vadDetector = new VoiceActivityDetector();
    public final ArrayDeque buffer = new ArrayDeque();

    public DetectionState currentRequest;
    public final Function2 listener;
    public final Function0 resetter;
    public final Function1 finalHandler;
    public final Function1 partialHandler;

    public AudioBufferingProcessor(final Function2 listener,
                                   final Function0 resetter,
                                   final Function1 partialHandler,
                                   final Function1 finalHandler) {
        this.listener = listener;
        this.resetter = resetter;
        this.partialHandler = partialHandler;
        this.finalHandler = finalHandler;
    }

    @Override
    public void setActive(final boolean active) {
    }

    @Override
    public void onAudioFrame(final byte[] bytes, final long l) {
        DetectionState request = currentRequest;

        // Frames are ignored when there is no request, after an utterance has been delivered, or
        // while the request is in any state other than the two listening states.
        if (request != null && !finished
                && ShapeUtils.setOf(new ListenState[]{ListenState.LISTENING, ListenState.FOLLOW_UP_WINDOW}).contains(request.state)) {
            // Only frames of exactly 640 bytes are accepted
            if (bytes.length == 640) {
                boolean voiceActive = vadDetector.isSpeech(bytes);

                // Before speech starts, only the latest 15 frames are kept
                if (!speechDetected && buffer.size() >= 15) ShapeUtils.wipe((byte[]) buffer.removeFirst());

                buffer.addLast(Arrays.copyOf(bytes, bytes.length));

                if (voiceActive) {
                    speechDetected = true;
                    lastSpeechTime = l;
                    speechFrames++;

                    // Zero means no window has started yet. The partial handler fires on the first
                    // voiced frame and then at most once per 1000 units of l, so voiced frames at
                    // 5000, 5400 and 6100 fire it at 5000 and 6100.
                    if (windowStartTime == 0L || l - windowStartTime >= 1000L) {
                        windowStartTime = l;
                        partialHandler.invoke(request);
                    }
                }

                // Only reached after speech, since the pre-roll stays at 15 frames. finished is
                // set after reset because reset clears it.
                if (buffer.size() >= 1500) {
                    reset();
                    finished = true;
                    finalHandler.invoke(request);
                    return;
                }

                // Silence is measured from the last voiced frame, so with lastSpeechTime 4000 a
                // frame at 6200 ends the utterance. Fewer than 4 voiced frames count as a
                // rejection, and reset leaves finished false so listening goes on.
                if (speechDetected && l - lastSpeechTime >= 2200L) {
                    if (speechFrames < 4) {
                        AudioStats.rejectedSpeech.incrementAndGet();
                        reset();
                        return;
                    }

                    // Every stored frame is 640 bytes, so 40 frames give a 25600-byte output.
                    final int totalSize = buffer.size() * 640;
                    final byte[] output = new byte[totalSize];
                    int offset = 0;

                    Iterator iterator = buffer.iterator();
                    while (iterator.hasNext()) {
                        byte[] frame = (byte[]) iterator.next();
                        ShapeUtils.copyInto(frame, output, offset * 640, 0, 0, 12);
                        Arrays.fill(frame, (byte) 0);
                        offset++;
                    }

                    buffer.clear();
                    finished = true;

                    listener.invoke(request, output);
                }
            } else {
                Preconditions.fail("Failed requirement.");
            }
        }
    }

    @Override
    public void reset() {
        resetter.invoke();
        Iterator iterator = buffer.iterator();
        while (iterator.hasNext()) ShapeUtils.wipe((byte[]) iterator.next());
        buffer.clear();

        vadDetector.reset();
        speechDetected = false;
        finished = false;
        speechFrames = 0;
        windowStartTime = 0L;
    }

    @Override
    public void setRequest(final DetectionState request) {
        // Repeating the current request changes nothing.
        if (request.equals(currentRequest)) return;

        boolean isSameSession = (currentRequest != null && Objects2.areEqual(currentRequest.session, request.session));
        boolean isFollowUpContinuation = (currentRequest != null && currentRequest.state == ListenState.FOLLOW_UP_WINDOW &&
                request.state == ListenState.LISTENING);

        // Buffered audio is kept only when the same session moves from the follow-up window back
        // to listening. Any other change starts over.
        if (!isSameSession || !isFollowUpContinuation) reset();
        currentRequest = request;
    }

    @Override
    public void onTimeout() {
        reset();
    }

    @Override
    public void onTransition(final DetectionState oldState, final DetectionState newState) {
    }

    @Override
    public void close() {
        reset();
        // With no request, onAudioFrame drops every later frame until setRequest is called again.
        currentRequest = null;
    }
}
