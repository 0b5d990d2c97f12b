// Stand-in for androidx.collection.MutableLongObjectMap as the clickable node keeps its presses: the
// metadata words (a) hold one byte per slot (high bit clear = occupied) and end with a sentinel word;
// the values (c) sit in the same slots; a() = clear.
package unnamed;

import java.util.Arrays;

public final class ww1 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public final long[] a = new long[]{EMPTY_GROUP, EMPTY_GROUP};
    public final Object[] c = new Object[7];

    public void a() {
        Arrays.fill(a, EMPTY_GROUP);
        Arrays.fill(c, null);
    }
}
