// Stand-in for androidx.compose.material3.TextKt.Text: a node showing a string (its text semantics);
// colour, size and style are taken and not drawn.
package unnamed;

public abstract class TextViews {
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        Modifier resolved = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        }
        // maxLines, minLines, overflow and softWrap are ignored too: the node carries only the
        // string, where material3 lays the text out and clips it by them.
        NodeUpdater.set(SharedKeys.setModifier, composer, resolved.then(new TextElement(text, null)));
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        scope.block = (c, flags) -> {
            text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                    minLines, style, (Composer) c, changed | 1, changed1, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }
}
