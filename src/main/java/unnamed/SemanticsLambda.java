package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screens' semantics blocks, by kind: 8 and 15 mark a title as heading; 9 describes the server
 * address field; 10 describes the microphone button by the voice state; 12 states the assistant
 * screen's mode; 14 makes the sign-in check's line a polite live region; 13 sets nothing; 18 marks
 * UiUtils' pickers' columns as selectable groups.
 */
public final class SemanticsLambda implements Function1<Object, Object> {
    private final Object captured;
    private final byte kind;

    public SemanticsLambda(byte kind) {
        this(null, kind);
    }

    public SemanticsLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ActionCallback config = (ActionCallback) receiver;
        switch (kind) {
            case 8:
            case 15:
                SemanticsProperties.heading(config);
                break;
            case 9:
                SemanticsProperties.setContentDescription(config, "نشانی سرور");
                break;
            case 10:
                SemanticsProperties.setContentDescription(config,
                        captured == VoiceState.SPEAKING ? "توقف پاسخ صوتی" : "دکمه اصلی میکروفون");
                break;
            case 12:
                if (captured != null) {
                    SemanticsProperties.setStateDescription(config, ((Enum) captured).name());
                }
                break;
            case 14:
                SemanticsProperties.setLiveRegion(config, 0);
                break;
            case 18:
                SemanticsProperties.selectableGroup(config);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
