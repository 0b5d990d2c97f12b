package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its obfuscated member names. */
public final class s70 {
    private s70() {
    }

    /** windowed(size, step, partialWindows). */
    public static ArrayList Q0(Iterable items, int size, int step, boolean partialWindows) {
        return new ArrayList(CollectionsKt.windowed(items, size, step, partialWindows));
    }

    /** windowed(size) with step 1; mask bit 4 set means partialWindows keeps its default (false). */
    public static ArrayList R0(Iterable items, int size, int mask) {
        return new ArrayList(CollectionsKt.windowed(items, size, 1, (mask & 4) == 0));
    }

    public static ArrayList M0(Iterable items) {
        return new ArrayList(CollectionsKt.toMutableList(items));
    }

    public static List L0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List N0(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }
}
