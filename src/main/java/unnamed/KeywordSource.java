package unnamed;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import kotlin.jvm.functions.Function0;

/**
 * Kind 29: the words of the assistant's current spoken reply, so that the wake recognizer does
 * not take the assistant's own voice, heard back while it speaks, for a new command.
 */
public final class KeywordSource implements Function0 {
    public final byte kind;

    public KeywordSource(byte kind) {
        this.kind = kind;
    }

    public Object get() {
        return invoke();
    }

    @Override
    public Object invoke() {
        LorrotecForegroundService service = LorrotecForegroundService.instance;
        if (service == null || service.host == null) return "";
        String spoken = ((UiState) service.host.controller.uiState.getValue()).spokenText;
        return spoken == null ? "" : spoken;
    }
}
