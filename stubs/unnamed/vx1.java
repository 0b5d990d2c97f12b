// Stand-in for androidx.compose.runtime.collection.MutableVector under its obfuscated name (W = size,
// b = add, k = removeAt, j = remove).
package unnamed;

public final class vx1 {
    public Object[] U;
    public int W;

    /**
     * Size starts at zero whatever content holds, while the library constructor also takes the
     * size.
     */
    public vx1(Object[] content) {
        this.U = content;
    }

    public void b(Object element) {
        if (W == U.length) {
            U = java.util.Arrays.copyOf(U, Math.max(16, W * 2));
        }
        U[W++] = element;
    }

    public Object k(int index) {
        Object removed = U[index];
        System.arraycopy(U, index + 1, U, index, W - index - 1);
        U[--W] = null;
        return removed;
    }

    public boolean j(Object element) {
        for (int i = 0; i < W; i++) {
            if (java.util.Objects.equals(U[i], element)) {
                k(i);
                return true;
            }
        }
        return false;
    }
}
