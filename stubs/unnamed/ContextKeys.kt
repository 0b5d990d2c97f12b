// Stand-in holder of the coroutine-context keys the code looks up: GUARD stands for
// androidx.compose.ui.platform.InfiniteAnimationPolicy.Key (a context carrying one cannot wait for
// frames).
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextKeys {
    @JvmField
    val GUARD: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
