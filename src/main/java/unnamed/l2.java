/*
 * A callback that sends a scene request to the controller's describeVisuals, with the mode "scene"
 * and a null second argument, and returns Unit; the other fields are set in the constructor.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The camera screen's capture button in photo mode: the controller describes the scene the camera sees now. */
public final class l2 implements Function0<Object> {
    private final NetworkPolicy camera;
    private final CoroutineScope scope;
    private final VoiceAssistantController controller;
    private final Context context;
    private final rx1 settings;

    public l2(NetworkPolicy camera, CoroutineScope scope, VoiceAssistantController controller, Context context, rx1 settings) {
        this.camera = camera;
        this.scope = scope;
        this.controller = controller;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        // The call runs on whichever thread invokes this callback, and no coroutine is started
        // here, so describeVisuals decides how the work is scheduled.
        controller.describeVisuals("scene", null);
        return Unit.INSTANCE;
    }
}
