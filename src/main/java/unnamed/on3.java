/*
 * Views X elements of Y starting at offset W: get and subList add W to the caller's indices before
 * delegating to Y, and d and b give the view's start and end shifted by Y's own d.
 */
package unnamed;

public final class on3 extends pn3 {
    public final pn3 Y;
    public final transient int W;
    public final transient int X;

    public on3(pn3 originalList, int offset, int length) {
        Y = originalList;
        W = offset;
        X = length;
    }

    @Override
    public final int b() {
        return Y.d() + W + X;
    }

    @Override
    public final int d() {
        return Y.d() + W;
    }

    @Override
    public final Object[] f() {
        return Y.f();
    }

    @Override
    public final Object get(int index) {
        gu1.D(index, X);
        // With W = 3, index 2 reads Y's element 5.
        int originalIndex = index + W;
        return Y.get(originalIndex);
    }

    @Override
    public final pn3 subList(int fromIndex, int toIndex) {
        gu1.E(fromIndex, toIndex, X);
        int offset = W;
        return Y.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return X;
    }
}
