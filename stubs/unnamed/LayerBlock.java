// Stand-in for the layer block of a placement (a Function1 of GraphicsLayerScope).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayerBlock extends Function1 {
}
