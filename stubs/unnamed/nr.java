// Stand-in for R8-merged compose statics under an obfuscated name: G = rememberComposableLambda;
// H = the focus owner's two-dimensional search (the stand-in moves no focus: nothing is found);
// v = concurrent-futures CallbackToFutureAdapter.getFuture (a resolver failing fails the future).
package unnamed;

public final class nr {
    private nr() {
    }

    public static ComposableLambdaImpl G(int key, Object block, z11 composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static com.google.common.util.concurrent.ListenableFuture<Object> v(CompleterResolver resolver) {
        ResultCompleter completer = new ResultCompleter();
        try {
            resolver.setResult(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.getFuture();
    }

    public static Object H(Object focusTarget, int direction, Object onFound) {
        return null;
    }
}
