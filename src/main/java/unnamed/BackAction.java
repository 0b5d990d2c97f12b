package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the main screen closes the topmost thing open, one per press: the search, the history,
 * the capture menu, the settings panel, then the camera (live capture drops back to a photo).
 */
public final class BackAction implements Function0<Object> {
    private final VoiceAssistantController controller;
    private final Object searchOpen;
    private final Object panelIndex;
    private final Object historyOpen;
    private final Object captureMenuOpen;
    private final Object settingsOpen;
    private final Object captureMode;

    public BackAction(VoiceAssistantController controller, Object searchOpen, Object panelIndex, Object historyOpen,
            Object captureMenuOpen, Object settingsOpen, Object captureMode) {
        this.controller = controller;
        this.searchOpen = searchOpen;
        this.panelIndex = panelIndex;
        this.historyOpen = historyOpen;
        this.captureMenuOpen = captureMenuOpen;
        this.settingsOpen = settingsOpen;
        this.captureMode = captureMode;
    }

    @Override
    public Object invoke() {
        if (close(searchOpen)) {
            ((MutableState) panelIndex).setValue(0);
        } else if (!close(historyOpen) && !close(captureMenuOpen) && !close(settingsOpen)) {
            ((MutableState) captureMode).setValue(CaptureMode.Photo);
            controller.toggleVision();
        }
        return Unit.INSTANCE;
    }

    private static boolean close(Object flag) {
        MutableState state = (MutableState) flag;
        if (!(Boolean) state.getValue()) {
            return false;
        }
        state.setValue(Boolean.FALSE);
        return true;
    }
}
