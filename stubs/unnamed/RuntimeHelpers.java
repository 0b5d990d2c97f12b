// Stand-in for androidx.compose.runtime.CompositionLocalMapKt.read (a local's value in a local map).
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Object readCompositionLocal(CompositionLocalMap map, CompositionLocalKey local) {
        return ((LocalMap) map).get(local);
    }
}
