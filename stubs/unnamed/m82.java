// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name (U =
// roundToPx; l = placeWithLayer, j = placeRelative, h = place). Nothing is placed by the stand-in.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class m82 {
    public int U(float dp) {
        return Math.round(dp);
    }

    public static void l(m82 scope, n82 placeable, Function1 layerBlock) {
    }

    public static void j(m82 scope, n82 placeable, int x, int y) {
    }

    public static void h(m82 scope, n82 placeable, int x, int y) {
    }
}
