// Stand-in for androidx.arch.core.internal.SafeIterableMap as its iterator zk2 walks it: the first
// entry (U = mStart).
package unnamed;

public class bl2 {
    public yk2 U;
}
