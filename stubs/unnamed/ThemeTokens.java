// Stand-in for androidx.compose.material3.tokens.DialogTokens (the keys the dialog reads) and
// rememberComposableLambda.
package unnamed;

public abstract class ThemeTokens {
    /**
     * A plain string here, not the ShapeKeyTokens value the real token holds.
     */
    public static final String DIALOG_SHAPE = "CornerExtraLarge";
    public static final ColorRole DIALOG_CONTAINER = ColorRole.SurfaceContainerHigh;
    public static final ColorRole DIALOG_ICON = ColorRole.Secondary;
    public static final ColorRole DIALOG_TITLE = ColorRole.OnSurface;
    public static final ColorRole DIALOG_TEXT = ColorRole.OnSurfaceVariant;

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
