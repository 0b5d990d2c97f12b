/*
 * Captures each ChatPanel argument at construction, so the panel can be recomposed from its
 * restart scope without its caller. The fields are final, so a restart always repeats the values
 * of the composition that built this block.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.ChatPanel alone with the arguments it last had. */
public final class ChatPanelRestartLambda implements Function2<Object, Object, Object> {
    private final String input;
    private final Function1 onInputChange;
    private final List messages;
    private final Function0 onSend;
    private final Function0 onOpenHistory;
    private final Function0 onAttach;
    private final Function0 onBackToVoice;
    private final Modifier modifier;
    private final boolean busy;
    private final String statusText;
    private final Function0 onVoice;
    private final Function0 onStop;
    private final Function1 onMessageClick;
    private final String title;
    /**
     * These are the flags the panel was called with. invoke passes them with bit 0 forced on, as
     * Compose restart blocks do when they re-enter a composable.
     */
    private final int changed;

    public ChatPanelRestartLambda(String input, Function1 onInputChange, List messages, Function0 onSend,
            Function0 onOpenHistory, Function0 onAttach, Function0 onBackToVoice, Modifier modifier, boolean busy,
            String statusText, Function0 onVoice, Function0 onStop, Function1 onMessageClick, String title,
            int changed) {
        this.input = input;
        this.onInputChange = onInputChange;
        this.messages = messages;
        this.onSend = onSend;
        this.onOpenHistory = onOpenHistory;
        this.onAttach = onAttach;
        this.onBackToVoice = onBackToVoice;
        this.modifier = modifier;
        this.busy = busy;
        this.statusText = statusText;
        this.onVoice = onVoice;
        this.onStop = onStop;
        this.onMessageClick = onMessageClick;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument handed in at restart is ignored, and only the stored changed value
        // reaches ChatPanel. The composer object is cast, so it must be a Composer.
        ComposeUtils.ChatPanel(input, onInputChange, messages, onSend, onOpenHistory, onAttach, onBackToVoice,
                modifier, busy, statusText, onVoice, onStop, onMessageClick, title, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
