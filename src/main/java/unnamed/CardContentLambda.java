package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app card's content (ComposeUtils.LoadingOverlay): the caller's content, a box's content (scope
 * first), inside the surface. The
 * blur behind it (API 31+, not on low-RAM devices) is drawing, which the stand-in renderer skips.
 */
public final class CardContentLambda implements Function2<Object, Object, Object> {
    public final boolean useBlur;
    private final ComposableLambdaImpl content;

    public CardContentLambda(boolean useBlur, ComposableLambdaImpl content) {
        this.useBlur = useBlur;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(BoxScopes.DEFAULT, composer, 0);
    }
}
