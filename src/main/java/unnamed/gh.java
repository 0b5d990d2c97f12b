/*
 * Thin static wrappers over kotlin.collections functions. Each one returns exactly what the
 * library call returns.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections ArraysKt/CollectionsKt array helpers under their obfuscated names. */
public final class gh {
    private gh() {
    }

    public static <T> List<T> e0(T[] elements) {
        // Returns a new list that skips the null elements.
        return ArraysKt.filterNotNull(elements);
    }

    public static <T> List<T> P(T[] elements) {
        // The list is backed by the array, so writes through it change the array.
        return ArraysKt.asList(elements);
    }

    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] T(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies source[startIndex, endIndex) to destination starting at destinationOffset, and
        // returns destination. It throws if either range falls outside its array.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
