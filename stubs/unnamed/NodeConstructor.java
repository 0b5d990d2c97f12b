// Stand-in for ComposeUiNode.Constructor's type: a Function0 creating a LayoutNode.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<LayoutNode> {
}
