package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** CoroutineScope.isActive of kotlinx.coroutines in the static form the coroutine bodies call. */
object Scopes {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
