// Stand-in for androidx.compose.ui.layout.MeasureScope under its obfuscated name (U = roundToPx of a
// dp value, o0 = layout: the measure result of the given size with its placement block).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface vs1 {
    int U(float dp);

    Object o0(int width, int height, Map alignmentLines, Function1 placementBlock);
}
