package unnamed;

import kotlin.jvm.functions.Function1;

/** The label of a voice in the settings panel's voice list (kind 7): its voice slot. */
public final class bl1 implements Function1<Object, Object> {
    private final byte kind;

    public bl1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object voice) {
        return ((VoiceStyle) voice).getId();
    }
}
