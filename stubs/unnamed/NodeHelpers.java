// Stand-in for an R8-merged holder of compose-ui statics: the outlined composite-key-hash step,
// message builders, Intrinsics.areEqual and DrawModifierNodeKt.invalidateDraw (drawing is not done
// by the stand-in, so there is nothing to invalidate).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class NodeHelpers extends KeyHashHelper {
    public static void setCompositeKey(int hash, Composer composer, Function2 setter, Composer target) {
        setKeyHash(hash, composer, setter, target);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    public static void invalidateDraw(Object node) {
    }

    public static StringBuilder startMessage(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String joinInts(int first, int second, String before, String between) {
        return before + first + between + second;
    }
}
