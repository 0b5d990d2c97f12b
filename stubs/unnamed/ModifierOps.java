// Stand-in for foundation PaddingKt (through Paddings) and ClipKt.clip as the camera settings reach them.
package unnamed;

public final class ModifierOps extends Paddings {
    private ModifierOps() {
    }

    /** Modifier.clip(shape): the shape is kept (drawing is not done here). */
    public static Modifier clip(UiModifier modifier, Shape shape) {
        return modifier.then(new Backgrounds(ColorValue.UNSPECIFIED, shape));
    }

    /** The camera's capture button face (the app's composable singleton): a filled inner circle. */
    public static final ComposableBlock captureButtonContent = new ComposableLambdaImpl(-1503125312, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        BoxLayout.spacer(clip(SizeModifiers.size(EmptyModifier.INSTANCE, 56.0F), Corners.circle), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    });
}
