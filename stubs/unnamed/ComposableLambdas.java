// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: composableLambdaInstance and
// rememberComposableLambda.
package unnamed;

public abstract class ComposableLambdas {
    public static ComposableLambdaImpl create(int key, Object block) {
        // The stub always passes true for tracked, whereas composableLambdaInstance takes tracked
        // as an argument.
        return new ComposableLambdaImpl(key, true, block);
    }

    /** create(key, block, composer): the remembered lambda (rememberComposableLambda). */
    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ((ComposableLambdaImpl) value).update(block);
        }
        return (ComposableLambdaImpl) value;
    }
}
