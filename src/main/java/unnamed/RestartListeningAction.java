/*
 * A no-argument callback for the voice service that restarts a listening turn. It acts only when
 * the controller is enabled and its current detection still equals the captured one. The mode
 * picks which listening states qualify and which transitions follow. After a reset and the
 * transitions, a 65000 ms timeout is scheduled. It then returns the detection currently exposed by
 * the controller's view state.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import ir.lorrotec.app.voice.LorrotecForegroundService;

public final class RestartListeningAction implements Function0 {
    /**
     * A value of 0 selects the first branch; any other value selects the second.
     */
    public final byte mode;
    public final LorrotecForegroundService service;
    public final DetectionState target;

    public RestartListeningAction(LorrotecForegroundService service, DetectionState target, byte mode) {
        this.mode = mode;
        this.service = service;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ListenRequested interrupt = ListenRequested.INSTANCE;
        ListenState speaking = ListenState.SPEAKING;
        DetectionState target = this.target;
        LorrotecForegroundService service = this.service;
        switch (mode) {
            // Mode 0 interrupts a turn only while the current detection is speaking or thinking,
            // then starts a fresh turn.
            case 0:
                {
                    VoiceAssistantController controller = service.host.controller;
                    StateFlowHolder state = controller.uiState;
                    // The equality check on the captured target means a request made for an
                    // earlier state does nothing.
                    if (controller.enabled && target.equals(((UiState) state.getValue()).detection)
                            && gh.listOf(new ListenState[]{speaking, ListenState.THINKING})
                                    .contains(((UiState) state.getValue()).detection.listenState)) {
                        VoiceAssistantController.resetTurn(controller, 5);
                        controller.transition(interrupt, new UiStateUpdate((byte) 5));
                        // The timeout is keyed to the turn read after the transitions, so it
                        // applies to the new turn rather than the interrupted one.
                        controller.scheduleTimeout(((UiState) state.getValue()).detection.turn, 65000L,
                                new xj(controller, (byte) 8));
                    }
                    // The controller is read again through the service, and its view state's
                    // detection is returned whether or not anything changed above.
                    return ((UiState) service.host.controller.uiStateView.getValue()).detection;
                }
            default:
                {
                    VoiceAssistantController controller = service.host.controller;
                    StateFlowHolder state = controller.uiState;
                    // This branch tests the captured target's listen state, which must be idle
                    // waiting for the wake word, speaking, or in error.
                    if (controller.enabled && target.equals(((UiState) state.getValue()).detection)
                            && gh.listOf(new ListenState[]{ListenState.IDLE_WAKE_WORD, speaking, ListenState.ERROR})
                                    .contains(target.listenState)) {
                        VoiceAssistantController.resetTurn(controller, 5);
                        UiStateUpdate clear = new UiStateUpdate((byte) 0);
                        // The wake-word transition is applied first and the listen request second,
                        // each with its own update.
                        controller.transition(WakeWordHeard.INSTANCE, clear);
                        controller.transition(interrupt, new UiStateUpdate((byte) 4));
                        if (TextHelpers.isBlank("")) {
                            controller.scheduleTimeout(((UiState) state.getValue()).detection.turn, 65000L,
                                    new xj(controller, (byte) 6));
                        } else {
                            controller.handleUtterance("");
                        }
                    }
                    return ((UiState) service.host.controller.uiStateView.getValue()).detection;
                }
        }
    }
}
