/*
 * Builds shared animation specs once at class load and offers two helpers.
 * AnimatedVisibilityHelper invokes onFinished when state.c() matches the target and no animation
 * value is set, and keeps two one-element records between passes so it can also fire when the
 * target changes while nothing runs. createFloatSpring wraps a float spec into a zr0.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public abstract class AnimationDefaults {
    public static final t93 DefaultSpring;
    public static final aw2 FloatSpecTwo;
    public static final aw2 FloatSpecThree;
    public static final aw2 FloatSpecFour;
    public static final aw2 FloatSpecFive;

    static {
        DefaultSpring = new t93(od.Y, od.Z);
        // FloatSpecTwo and FloatSpecThree come from identical arguments but are distinct objects;
        // the later pair differs in the packed wrapper and in a last argument of 1 instead of 5.
        FloatSpecTwo = if1.b0(0f, 400f, null, 5);
        FloatSpecThree = if1.b0(0f, 400f, null, 5);
        // Read only so that wf3 is initialised before the specs below.
        Map thresholds = wf3.a;
        // 4294967297L packs the value 1 into both 32-bit halves.
        FloatSpecFour = if1.b0(0f, 400f, new PackedOffset(4294967297L), 1);
        FloatSpecFive = if1.b0(0f, 400f, new PackedSize(4294967297L), 1);
    }

    public static final void AnimatedVisibilityHelper(a93 state, Function0 onFinished, z11 composer, int changed) {
        composer.W(-1186853286);
        int changed1;
        // Bits are added only where the caller left them unset: with changed = 0, a true f(state)
        // and a false h(onFinished), changed1 is 4 | 16 = 20, and 20 & 19 = 16 is not 18, so the
        // guard's second argument is true; 2 | 16 = 18 would make it false.
        if ((changed & 6) == 0) {
            changed1 = (composer.f(state) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= composer.h(onFinished) ? 32 : 16;
        }
        if (composer.N(changed1 & 1, (changed1 & 19) != 18)) {
            j62 animation = state.e;
            j62 target = state.d;
            boolean isRunning = animation.getValue() != null;
            if (te1.k(state.c(), target.getValue()) && !isRunning) {
                onFinished.invoke();
            }
            Object prevRef = composer.K();
            aa empty = eb0.a;
            if (prevRef == empty) {
                prevRef = new boolean[]{isRunning};
                composer.f0(prevRef);
            }
            // Each record is a one-element array, so writing its element changes the object
            // itself; the checks below rely on the same arrays coming back on later passes.
            boolean[] prevIsRunning = (boolean[]) prevRef;
            Object prevTarget = composer.K();
            if (prevTarget == empty) {
                prevTarget = new Object[1];
                composer.f0(prevTarget);
            }
            Object[] prevTarget2 = (Object[]) prevTarget;
            // Fires once more when the target changes while no animation is or was running.
            if (!te1.k(prevTarget2[0], target.getValue())) {
                if (!isRunning && !prevIsRunning[0]) {
                    onFinished.invoke();
                }
                prevTarget2[0] = target.getValue();
            }
            prevIsRunning[0] = isRunning;
        } else {
            composer.Q();
        }
        uf2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new mr0(state, onFinished, changed);
        }
    }

    public static zr0 createFloatSpring(s93 animationSpec, int defaultsMask) {
        // Bit 0 of defaultsMask discards animationSpec: a mask of 1 builds a fresh if1.b0(0f,
        // 400f, null, 5), and a mask of 0 keeps the caller's spec.
        lu0 anim = (defaultsMask & 1) != 0 ? if1.b0(0f, 400f, null, 5) : animationSpec;
        return new zr0(new z83(new it0(0f, anim), null, null, 126));
    }
}
