// Stand-in for R8-merged statics under an obfuscated name: y = Updater.set, w = the composite-key-hash
// step; D/E = the index and range checks of a list view (kotlin.collections.AbstractList).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class gu1 {
    private gu1() {
    }

    public static void y(Function2 setter, z11 composer, Object value) {
        NodeUpdater.set(setter, (Composer) composer, value);
    }

    public static void w(z11 composer) {
        NodeUpdater.updateCompositeKeyHash((Composer) composer);
    }

    public static void D(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void E(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
