package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8-merged static holder; its kotlin-stdlib members hand on to Intrinsics. */
public final class te1 {
    private te1() {
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int r(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
