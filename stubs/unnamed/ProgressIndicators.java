// Stand-in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator (indeterminate):
// a node whose state says it is in progress.
package unnamed;

public abstract class ProgressIndicators {
    /**
     * Colour, stroke and gap are ignored; nothing is drawn, unlike Compose's animated arc.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1543279587);
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new SemanticsElement(config -> {
                    ((SemanticsConfiguration) config).onResult(SemanticsProperties.PROGRESS, "Indeterminate");
                    return kotlin.Unit.INSTANCE;
                }));
        Containers.node(composer, resolved, BoxLayout.SPACER, null, null);
        composer.endGroup(false);
    }
}
