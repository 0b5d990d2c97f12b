// Stand-in for androidx.compose.material3.DividerKt.HorizontalDivider (a leaf node; not drawn).
package unnamed;

public abstract class Dividers {
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1562471785);
        Containers.node(composer, modifier, BoxLayout.SPACER, null, null);
        composer.endGroup(false);
    }
}
