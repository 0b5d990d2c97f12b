// androidx.compose.runtime.internal.ComposableLambdaImpl under the name some callers use.
package unnamed;

public class ComposableLambda extends ComposableLambdaImpl {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
