package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** R8-merged statics of the Compose runtime and kotlin-stdlib, under the names ResolverDeps calls them by. */
object CommonUtils {
    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun lazyWith(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    @JvmStatic
    fun permissionName(kind: PermissionKind): String = kind.permission

    @JvmStatic
    fun <T> arrayListOfAll(elements: Array<T>): ArrayList<T> = arrayListOf(*elements)

    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = listOf(element)
}
