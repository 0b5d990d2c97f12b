package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 2: describeVisuals' UI state update: the turn's camera question (its mode and the user's
 * words) and the conversation context in that mode.
 */
public final class qc implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public qc(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** Kind 22: TextFieldKeyInput's block for a key command (first) on a prepared selection. */
    public qc(Object first, Object second, Object third, byte kind) {
        this(first, second, third, null, kind);
    }

    /** Kind 3: AudioCapture's frame sink: hands each 640-byte frame, stamped by the capture clock, to the engine. */
    public qc(Marker clock, WakeWordEngine engine, Object capture, DetectionState state) {
        this(clock, engine, capture, state, (byte) 3);
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            AudioStats.frames.incrementAndGet();

            // The same frame goes to the live sessions, which stream it while one listens.
            VoiceSettingsHolder.Companion.getInstance(((AudioCapture) third).context).onCaptureFrame((byte[]) value, (Long) ((Marker) first).invoke());
            ((WakeWordEngine) second).onAudioFrame((byte[]) value, (Long) ((Marker) first).invoke());
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 22) {
            // The Compose stand-in's text field takes edits as commands (typed text); key commands that
            // move or delete are left to it, so the event counts as not handled here.
            ((kotlin.jvm.internal.Ref.BooleanRef) third).element = false;
            return kotlin.Unit.INSTANCE;
        }
        VisionRequest request = new VisionRequest((String) first, (String) second);
        return UiState.copy((UiState) value, null, (ConversationContext) fourth, null, null, false, null, null, false, null, null,
                request, null, false, null, null, null, 65535 - 2 - 1024);
    }
}
