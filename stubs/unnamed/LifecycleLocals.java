// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt: LocalLifecycleOwner.
package unnamed;

public abstract class LifecycleLocals {
    public static final LocalKey localLifecycleOwner = new LocalKey(null);
    public static final LocalKey localOwner = localLifecycleOwner;
}
