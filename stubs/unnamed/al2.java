// Stand-in for androidx.arch.core.internal.SafeIterableMap.SupportRemove: told when an entry is
// removed during iteration (a = supportRemove).
package unnamed;

public abstract class al2 {
    public abstract void a(yk2 removed);
}
