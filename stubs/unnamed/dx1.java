// Stand-in for androidx.collection.MutableObjectList under its obfuscated name (a = content, b = size,
// c = the cached list view; a(x) = add, h() = isEmpty, k(i) = removeAt).
package unnamed;

public class dx1 {
    public Object[] a = new Object[16];
    public int b;
    public bx1 c;

    public void a(Object element) {
        if (b == a.length) {
            a = java.util.Arrays.copyOf(a, b * 2);
        }
        a[b++] = element;
    }

    public boolean h() {
        return b == 0;
    }

    public Object k(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, b - index - 1);
        a[--b] = null;
        return removed;
    }
}
