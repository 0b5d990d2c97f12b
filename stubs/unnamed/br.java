// Stand-in for the layout modifier node that places its child with a layer block (i0), as
// BlockGraphicsLayerModifier does.
package unnamed;

import kotlin.jvm.functions.Function1;

public class br extends Node {
    public Function1 i0;
}
