// Stand-in for androidx.compose.foundation.layout.BoxKt (box measure policy, Box) and SpacerKt (Spacer),
// under the spellings the callers use (BoxLayouts, Boxes and Spacers are this class).
package unnamed;

public class BoxLayout {
    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy policyFor(Object alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** Spacer(modifier): an empty node that takes the modifier's size. */
    public static void spacer(UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-72882467);
        Containers.node(composer, (Modifier) modifier, SPACER, null, null);
        composer.endGroup(false);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        spacer(modifier, composer, 0);
    }

    static final BoxPolicy SPACER = new BoxPolicy(null, false);
}
