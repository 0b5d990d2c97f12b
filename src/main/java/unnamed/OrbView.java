package unnamed;

/** The assistant's animated orb: a node showing the mode it is drawn in (OrbRenderer paints each mode). */
public final class OrbView {
    private OrbView() {
    }

    public static void render(AssistantMode mode, Modifier modifier, Object paused, Composer composer, int changed, int defaults) {
        Modifier resolved = modifier == null ? EmptyModifier.INSTANCE : modifier;
        UiKit.node(composer, resolved.then(new SemanticsElement(receiver -> {
            SemanticsProperties.setStateDescription((ActionCallback) receiver, mode.name());
            return kotlin.Unit.INSTANCE;
        })), () -> {
        });
    }

    /** The orb's mode for a voice state: busy states think, connection and permission waits show the wake glow. */
    public static AssistantMode modeOf(VoiceState state) {
        switch (state) {
            case LISTENING:
                return AssistantMode.Listening;
            case PROCESSING:
                return AssistantMode.Thinking;
            case SPEAKING:
                return AssistantMode.Speaking;
            case CONNECTING:
            case RECONNECTING:
            case REQUESTING_PERMISSION:
                return AssistantMode.WakeWordDetected;
            case ERROR:
                return AssistantMode.Error;
            default:
                return AssistantMode.Idle;
        }
    }
}
