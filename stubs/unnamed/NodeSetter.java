// Stand-in for a ComposeUiNode setter (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier): a Function2 of (node, value) applied through Updater.set.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
}
