// Stand-in for androidx.compose.foundation.layout.BoxKt under an obfuscated name: a = Box(modifier) (a
// leaf), c = the box measure policy (alignment, propagateMinConstraints).
package unnamed;

public final class yr {
    private yr() {
    }

    public static void a(yu1 modifier, z11 composer, int changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-211209833);
        Containers.node(c, (Modifier) modifier, BoxLayout.boxPolicy(null, false), null, null);
        c.endGroup(false);
    }

    public static BoxPolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxPolicy(alignment, propagateMinConstraints);
    }
}
