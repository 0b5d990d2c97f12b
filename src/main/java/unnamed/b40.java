package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** R8-merged holder of statics: C = ContextCompat.getMainExecutor; q = Modifier.background(color, shape). */
public final class b40 {
    private b40() {
    }

    public static Executor C(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static Modifier q(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** FocusTraversalKt.activeChild: the first focus-target child that is focused or holds focus, or null. */
    public static yw0 B(yw0 node) {
        if (!node.isAttached()) {
            return null;
        }
        vx1 branches = new vx1(new xu1[16]);
        xu1 self = node.U;
        if (self.Z == null) {
            te1.i(branches, self);
        } else {
            branches.b(self.Z);
        }
        while (branches.W != 0) {
            xu1 current = (xu1) branches.k(branches.W - 1);
            xu1 target = current;
            while (target != null && !(target instanceof yw0)) {
                target = target.Z;
            }
            if (target == null) {
                te1.i(branches, current);
            } else if (target.isAttached() && ((yw0) target).a1() != tw0.Inactive) {
                return (yw0) target;
            }
        }
        return null;
    }

    /** FocusTraversalKt.isEligibleForFocusSearch: the target's layout is attached. */
    public static boolean H(yw0 node) {
        return node.isAttached() && node.layoutNode != null;
    }

    /** The app's line icon: a canvas of modifier drawing icon's shape in color (defaults bit 4: the primary text colour). */
    public static void b(Side icon, yu1 modifier, long color, z11 composer, int changed, int defaults) {
        gh0.c(0, new ShapePainter(icon, (defaults & 4) != 0 ? t50.l : color), composer, modifier);
    }
}
