// Another name of ClickUtils (foundation ClickableKt.clickable).
package unnamed;

public final class Clickables extends ClickUtils {
    private Clickables() {
    }

    /** The settings screen's bottom button face (the app's composable singleton; the first commit gives no label). */
    public static final ComposableBlock settingsButtonContent = new ComposableLambdaImpl(1278347551, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);
}
