// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's setters, as Kotlin callers name them.
package unnamed;

public abstract class SharedKeys {
    public static final IndexedLambda setMeasurePolicy = new IndexedLambda(IndexedLambda.MEASURE_POLICY);
    public static final IndexedLambda setCompositionLocalMap = new IndexedLambda(IndexedLambda.LOCAL_MAP);
    public static final IndexedLambda setCompositeKeyHash = new IndexedLambda(IndexedLambda.COMPOSITE_KEY);
    public static final IndexedLambda setModifier = new IndexedLambda(IndexedLambda.MODIFIER);

    /** ContinuationInterceptor.Key: the dispatcher's key in a coroutine context. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> continuationInterceptorKey =
            kotlin.coroutines.ContinuationInterceptor.Key;
}
