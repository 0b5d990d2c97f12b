// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier, content) and the node every
// foundation/material stand-in emits: a LayoutNode with its measure policy and modifier, whose content
// (a composable lambda) is composed as its children.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class Containers {
    public static void box(Modifier modifier, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(1756001512);
        node(composer, modifier, BoxLayout.boxPolicy(null, false), BoxScopes.DEFAULT, content);
        composer.endGroup(false);
    }

    /**
     * Emits one node. content is a Function3 of (scope, Composer, flags) when scope is given, else a
     * Function2 of (Composer, flags); null for a leaf.
     */
    static void node(Composer composer, Modifier modifier, Object policy, Object scope, Object content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(SharedKeys.setMeasurePolicy, composer, policy);
        NodeUpdater.set(SharedKeys.setModifier, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (content != null) {
            if (scope != null) {
                ((Function3) content).invoke(scope, composer, 0);
            } else {
                ((Function2) content).invoke(composer, 0);
            }
        }
        composer.endGroup(true);
    }
}
