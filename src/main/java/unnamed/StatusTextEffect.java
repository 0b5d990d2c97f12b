/*
 * A launched-effect body: it reads the current UiState and, when it carries a prompt whose text
 * differs from the remembered key, stores that text as both the key and the status text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A new prompt from the controller: its text becomes the screen's status text and its key, once per prompt. */
public final class StatusTextEffect implements Function2<Object, Object, Object> {
    private final Object uiState;
    private final Object promptKey;
    private final Object statusText;

    public StatusTextEffect(VoiceAssistantController controller, Object uiState, Object promptKey, Object statusText,
            Object completion, byte kind) {
        this.uiState = uiState;
        this.promptKey = promptKey;
        this.statusText = statusText;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UiState state = (UiState) ((State) uiState).getValue();
        MutableState key = (MutableState) promptKey;
        // Comparing against the key keeps a repeated emission of the same prompt from overwriting
        // status text changed since; a null prompt leaves both states as they are.
        if (state.prompt != null && !Objects2.areEqual(key.getValue(), state.prompt.text)) {
            key.setValue(state.prompt.text);
            ((MutableState) statusText).setValue(state.prompt.text);
        }
        return Unit.INSTANCE;
    }
}
