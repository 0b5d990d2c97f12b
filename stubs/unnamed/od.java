// Stand-in for the converters of androidx.compose.animation's EnterExitTransition under an obfuscated
// name: Y = TransformOrigin to AnimationVector2D, Z = AnimationVector2D back to TransformOrigin.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class od {
    public static final Function1 Y = origin -> {
        long packed = ((q83) origin).a;
        return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    };
    public static final Function1 Z = vector -> {
        AnimationVector2D v = (AnimationVector2D) vector;
        return new q83((long) Float.floatToRawIntBits(v.v1) << 32 | Float.floatToRawIntBits(v.v2) & 0xFFFFFFFFL);
    };

    private od() {
    }
}
