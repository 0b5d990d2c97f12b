// Stand-in for androidx.compose.ui.layout.MeasureScope: density conversions and the layout result.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    float toPx(float dp);

    float toDp(float px);

    Placeable layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
