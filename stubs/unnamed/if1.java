// Stand-in for R8-merged compose statics under an obfuscated name: P = materializeModifier;
// C = a drawing modifier (drawing is not done: the modifier is returned as it is); m = Column(modifier,
// arrangement, content); b0 = spring(dampingRatio, stiffness, visibilityThreshold) with a defaults mask.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class if1 {
    /** A dialog's icon content as the camera options dialog passes it (the stand-in dialog draws no icon). */
    public static final Object b0 = null;

    private if1() {
    }

    public static Modifier P(z11 composer, yu1 modifier) {
        return UiHelpers.materializeModifier((Composer) composer, (Modifier) modifier);
    }

    public static Modifier C(yu1 modifier, Object onDraw) {
        return (Modifier) modifier;
    }

    public static void m(yu1 modifier, Object arrangement, Object content, z11 composer, int changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-483455358);
        Containers.node(c, (Modifier) modifier, ColumnLayout.measurePolicy(arrangement, null, c, 0),
                ColumnContentScope.instance, content);
        c.endGroup(false);
    }

    public static aw2 b0(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new aw2((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** The history screen's request runner (HistoryActions.run): loading while step runs, a failure's message in status. */
    public static void j(CoroutineScope scope, LiveState loading, LiveState status, Function1 step) {
        HistoryActions.INSTANCE.run(scope, loading, status, step);
    }
}
