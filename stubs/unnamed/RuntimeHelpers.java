// Stand-in for androidx.compose.runtime.CompositionLocalMapKt.read (a local's value in a local map), and
// BuildersKt.launch under the name some callers use.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Object readCompositionLocal(CompositionLocalMap map, CompositionLocalKey local) {
        return ((LocalMap) map).get(local);
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return HttpCall.launch(scope, context, start, block, mask);
    }
}
