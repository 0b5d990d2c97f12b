// Stand-in for R8-merged compose statics under an obfuscated name: G = rememberComposableLambda;
// H = the focus owner's two-dimensional search (the stand-in moves no focus: nothing is found).
package unnamed;

public final class nr {
    private nr() {
    }

    public static ComposableLambdaImpl G(int key, Object block, z11 composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static Object H(Object focusTarget, int direction, Object onFound) {
        return null;
    }
}
