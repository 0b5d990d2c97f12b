/*
 * MetadataBundle backed by an ArrayMap; a() builds one over a new empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class tx1 extends MetadataBundle {

    public static tx1 a() {
        return new tx1(new ArrayMap<>());
    }

    public tx1(ArrayMap delegate) {
        super(delegate);
    }

}
