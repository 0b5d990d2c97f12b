package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The assistant screen's parts: the text chat (ComposeUtils.ChatPanel) and the round microphone button. */
public final class AssistantComponents {
    private AssistantComponents() {
    }

    public static void chatScreen(String text, Function1 onTextChange, List messages, Function0 onSend, Function0 onBack,
            Function0 onMicrophone, Function0 onClose, Modifier modifier, boolean inputEnabled, String placeholder,
            Function0 firstAction, Function0 secondAction, Function1 eventHandler, String label, Composer composer, int changed) {
        ComposeUtils.ChatPanel(text, onTextChange, messages, onSend, onBack, onMicrophone, onClose,
                modifier == null ? EmptyModifier.INSTANCE : modifier, inputEnabled, placeholder, firstAction, secondAction,
                eventHandler, label, composer, changed);
    }

    /** A clickable (while enabled) button node in the given shape, its icon drawn by content. */
    public static void microphoneButton(Modifier modifier, Shape shape, boolean filled, Function0 onClick, boolean enabled,
            Object colors, ComposableContent content, Composer composer, int changed, int defaults) {
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new ClickableElement(enabled, null, null, onClick));
        if (!enabled) {
            resolved = resolved.then(new SemanticsElement(receiver -> {
                SemanticsProperties.disabled((ActionCallback) receiver);
                return Unit.INSTANCE;
            }));
        }
        UiKit.node(composer, resolved, () -> content.invoke(composer, 0));
    }
}
