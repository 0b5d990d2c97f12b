package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The assistant screen's parts: the text chat (ComposeUtils.ChatPanel), the round microphone button, and
 * the main screen's assistant home (ChatRouterHeader: the AssistantScreen with its voice home, text chat
 * and conversation history list), with the header text for a status indicator (roleDisplay).
 */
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

    /** The text a status indicator gives the header: the spoken text, the error, or none. */
    public static String roleDisplay(AssistantRole role) {
        if (role instanceof NamedRole) {
            return ((NamedRole) role).name;
        }
        if (role instanceof LabeledRole) {
            return ((LabeledRole) role).label;
        }
        return "";
    }

    /**
     * The main screen's assistant home: the AssistantScreen (voice home or, with textChatOpen, the text chat;
     * the conversation history list as its overlay). The orb and top bar take their mode from the voice state.
     * The call site's actions stand in the order of the screen's: the chat's photo (chatFirstAction) and its
     * stop (chatSecondAction) come before its retry, as the chat's status text comes before them.
     */
    public static void ChatRouterHeader(AssistantRole role, Modifier modifier, VoiceState voiceState, String statusText,
            String conversationId, AssistantScreenActions actions, boolean textChatOpen, Function1 onTextChatToggle, List messages,
            String chatStatus, boolean busy, Function0 onTakePhoto, Function0 onStop, Function1 onRetry, String hintText,
            boolean historyOpen, List conversations, String chatTitle, boolean historyLoading, boolean historyHasMore,
            String historyMessage, Function1 onQueryChange, Function0 onMore, Function2 onRename, String query, Function0 onCloseHistory,
            Function0 onOpenHistory, Function0 onNewChat, Function1 onOpenConversation, Function1 onDelete, z11 composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1224400529);
        // The typed text is the main screen's, which the picker's answer also reads (actions.chatInput).
        new AssistantScreen(modifier == null ? EmptyModifier.INSTANCE : modifier, modeOf(voiceState), role, textChatOpen, actions, busy,
                (j62) actions.chatInput, messages, onOpenHistory, onTextChatToggle, chatStatus, onTakePhoto, onStop, onRetry, chatTitle,
                historyOpen, 220, voiceState, statusText, hintText, onCloseHistory, conversations, conversationId, onMore,
                onOpenConversation, onDelete, query, historyLoading, historyMessage, historyHasMore, onNewChat, onQueryChange, onRename)
                .invoke(composer, 0);
        composer.endGroup(false);
    }

    private static AssistantMode modeOf(VoiceState state) {
        switch (state) {
            case LISTENING:
                return AssistantMode.Listening;
            case PROCESSING:
            case CONNECTING:
            case RECONNECTING:
                return AssistantMode.Thinking;
            case SPEAKING:
                return AssistantMode.Speaking;
            case ERROR:
                return AssistantMode.Error;
            default:
                return AssistantMode.Idle;
        }
    }
}
