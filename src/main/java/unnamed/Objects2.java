package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality and null checks of kotlin.jvm.internal.Intrinsics. */
public abstract class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
