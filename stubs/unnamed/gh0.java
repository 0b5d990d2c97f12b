// Stand-in for androidx.compose.foundation.CanvasKt.Canvas under an obfuscated name: c = Canvas(modifier,
// onDraw): a leaf node with the modifier; nothing is drawn. D = padding(horizontal, vertical) with a
// defaults mask.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class gh0 {
    private gh0() {
    }

    public static void c(int changed, Function1 onDraw, z11 composer, yu1 modifier) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-932836462);
        Containers.node(c, (Modifier) modifier, BoxLayout.boxPolicy(null, false), null, null);
        c.endGroup(false);
    }

    public static Modifier D(yu1 modifier, float horizontal, float vertical, int defaults) {
        return Paddings.padding((Modifier) modifier, (defaults & 1) != 0 ? 0.0F : horizontal,
                (defaults & 2) != 0 ? 0.0F : vertical);
    }
}
