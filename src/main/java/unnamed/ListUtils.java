package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of kotlin.collections.CollectionsKt. */
public abstract class ListUtils {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
