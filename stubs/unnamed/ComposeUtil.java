// Stand-in for R8-merged compose statics as AssistantScreen names them (materializeModifier; contentBox =
// Box(modifier, contentAlignment, content)).
package unnamed;

public abstract class ComposeUtil extends UiHelpers {
    public static void contentBox(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(733328855);
        Containers.node(composer, modifier, BoxLayout.boxPolicy(contentAlignment, false), BoxScopes.DEFAULT, content);
        composer.endGroup(false);
    }
}
