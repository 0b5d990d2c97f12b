// Stand-in for Guava's ImmutableList as its array-backed sublist view on3 extends: the shared array
// (f), the view's start (d) and end (b) in it.
package unnamed;

import java.util.AbstractList;

public abstract class pn3 extends AbstractList<Object> {
    public int b() {
        return d() + size();
    }

    public int d() {
        return 0;
    }

    public Object[] f() {
        return toArray();
    }

    @Override
    public abstract pn3 subList(int fromIndex, int toIndex);
}
