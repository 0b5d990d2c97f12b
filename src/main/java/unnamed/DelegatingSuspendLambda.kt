package unnamed

import kotlinx.coroutines.CoroutineScope

// ---- suspending lambdas ----

private class DelegatingSuspendLambda(
    variant: Byte,
    private val block: suspend (StateProducerScope) -> Unit,
    private val host: LiveState<Any?>,
) {
    /**
     * Must be assigned before run() is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    // Every variant runs the block against a scope bound to [host] and the current coroutine context.
    suspend fun run() {
        block(StateProducerScope(host, scope.coroutineContext))
    }
}
