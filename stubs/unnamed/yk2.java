// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry: key, value and its neighbours
// (W = next, X = previous).
package unnamed;

public class yk2 {
    public final Object key;
    public Object value;
    public yk2 W;
    public yk2 X;

    public yk2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
