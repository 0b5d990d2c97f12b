// Stand-in for androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility: the content is
// shown while visible (enter and exit jump to their end), as a node with the modifier.
package unnamed;

public abstract class VisibilityAnimations {
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterAnimation enter, ExitAnimation exit,
            String label, Object content, Composer composer, int changed) {
        if (visible) {
            composer.startReplaceGroup(-1291416446);
            Containers.node(composer, modifier, BoxLayout.boxPolicy(null, false), BoxScopes.DEFAULT, content);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1291395520);
            composer.endGroup(false);
        }
    }
}
