package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The camera screen: the camera layout (CameraSettingsContent kind 0) in one node and the camera's status, under its own restart group. */
public final class CameraScreen {
    private CameraScreen() {
    }

    public static void h(CameraScreenState state, ea0 preview, yu1 modifier, AssistantScreenActions actions, Function0 onBack,
            Function1 onMode, Function0 onCapture, z11 c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(-1290361432);
        // The dock's microphone shows as active while the live stream runs.
        AssistantMode mode = state.live ? AssistantMode.Listening : AssistantMode.Idle;
        UiKit.node(composer, modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier, () ->
                new CameraSettingsContent(actions, mode, onBack, (ComposableBlock) preview, state.captureMode, state.live, onMode, onCapture)
                        .invoke(null, composer, 0));
        // The camera's status or error text, under the screen.
        TextViews.text(state.statusText, (UiModifier) ComposeSupport.testTag(EmptyModifier.INSTANCE, "camera-status"),
                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (again, ignored) -> {
                h(state, preview, modifier, actions, onBack, onMode, onCapture, (z11) again, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
