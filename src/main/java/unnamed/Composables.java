package unnamed;

import kotlin.jvm.functions.Function0;

/** The camera screen's dock, and rememberComposableLambda under the name the settings rows call it by. */
public final class Composables {
    private Composables() {
    }

    /** The dock row: pick an image, listen, the camera, more options and back to the assistant. */
    public static void dock(AssistantMode mode, Function0 onPickImage, Function0 onListen, Function0 onCamera, Function0 onMore,
            Function0 onBack, Modifier modifier, boolean busy, Composer composer, int changed) {
        Modifier resolved = modifier == null ? EmptyModifier.INSTANCE : modifier;
        UiKit.node(composer, resolved, () -> {
            UiKit.iconButton(Side.Gallery, "انتخاب تصویر", onPickImage, null, false, false, !busy, composer, 0, 0);
            UiKit.iconButton(Side.Microphone, "گوش بده", onListen, null, mode == AssistantMode.Listening, true, true, composer, 0, 0);
            UiKit.iconButton(Side.Camera, "دوربین", onCamera, null, false, false, !busy, composer, 0, 0);
            UiKit.iconButton(Side.More, "گزینه‌های بیشتر دوربین", onMore, null, false, false, true, composer, 0, 0);
            UiKit.iconButton(Side.Back, "بازگشت به دستیار", onBack, null, false, false, true, composer, 0, 0);
        });
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
