/*
 * Turns a playback status into a controller task on a new coroutine in the controller's own scope.
 * The byte variant chosen at construction picks which task kind is started, and the call returns
 * without waiting for it.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public final class ActionHandler implements Function1 {
    public final byte variant;
    public final VoiceAssistantController controller;
    public final Event event;

    public ActionHandler(VoiceAssistantController controller, Event event, byte variant) {
        this.variant = variant;
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        PlaybackStatus status = (PlaybackStatus) arg;
        // Variants are mapped to task kinds in reverse: 0 starts kind 2, 1 starts kind 1, and any
        // other value, such as 2 or -1, starts kind 0.
        switch (this.variant) {
            case 0:
                // Each launch uses an empty extra context and default start, so the task inherits
                // the scope's context and is scheduled right away rather than lazily.
                BuildersKt.launch(this.controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerTask(this.controller, this.event, status, null, (byte) 2));
                return unit;
            case 1:
                BuildersKt.launch(this.controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerTask(this.controller, this.event, status, null, (byte) 1));
                return unit;
            default:
                BuildersKt.launch(this.controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerTask(this.controller, this.event, status, null, (byte) 0));
                return unit;
        }
    }
}
