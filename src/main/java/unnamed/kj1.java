package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The camera screen's preview area: the preview view, whose camera (CameraCapture, made by
 * MultiStepFunction kind 4) runs while it is shown and starts again when the retry count changes,
 * or, without the camera permission, the line saying the camera permission is needed.
 */
public final class kj1 implements Function3<Object, Object, Object, Object> {
    private final NetworkPolicy camera;
    private final VoiceAssistantController controller;
    private final rx1 cameraGranted;
    private final rx1 retryCount;

    public kj1(NetworkPolicy camera, VoiceAssistantController controller, rx1 cameraGranted, rx1 retryCount) {
        this.camera = camera;
        this.controller = controller;
        this.cameraGranted = cameraGranted;
        this.retryCount = retryCount;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean granted = (Boolean) cameraGranted.getValue();
        UiKit.node(composer, EmptyModifier.INSTANCE, () -> {
            if (!granted) {
                TextViews.text("\u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0645\u062d\u06cc\u0637\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0648\u0631\u0628\u06cc\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.",
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                return;
            }
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            am1 owner = (am1) composer.consume(LifecycleLocals.localLifecycleOwner);
            dc2 preview = AndroidViews.view(composer, dc2::new);
            Object message = composer.rememberedValue();
            if (message == ComposerConstants.EMPTY) {
                message = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(message);
            }
            ComposeSupport.disposableEffect(retryCount.getValue(), new MultiStepFunction(context, owner, preview, camera, message, (byte) 4), composer);
        });
        return Unit.INSTANCE;
    }
}
