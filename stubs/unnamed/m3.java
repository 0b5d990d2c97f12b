// Stand-in for androidx.compose.foundation.selection.SelectableKt under its obfuscated name:
// d0 = Modifier.selectable(selected, role, onClick); K = CompositionLocalConsumerModifierNode.currentValueOf.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class m3 {
    private m3() {
    }

    public static Modifier d0(yu1 modifier, boolean selected, SemanticRole role, Function0 onClick) {
        return ((Modifier) modifier).then(new SelectableElement(selected, role, onClick));
    }

    /** currentValueOf(local) of a CompositionLocalConsumerModifierNode: the value where its layout node sits. */
    public static Object K(xu1 node, LocalKey local) {
        LayoutNode layoutNode = node.layoutNode;
        Object locals = layoutNode == null ? null : layoutNode.compositionLocalMap;
        return locals instanceof LocalMap ? ((LocalMap) locals).get(local) : local.defaultValue();
    }
}
