package unnamed;

import kotlin.jvm.functions.Function0;

/** ScreenKit under the name the assistant content calls it by, with the content panel. */
public final class ContentKit extends ScreenKit {
    private ContentKit() {
    }

    /**
     * The assistant's content panel: the title (the spoken text or the role's name; none is ""),
     * the voice state as its state description, the secondary line under it, and the orb that
     * starts listening when tapped (ComposeContentLambda's orb, kind 1).
     */
    public static void showContent(VoiceState state, String title, Function0 onOrbClick, Modifier modifier, String secondary,
            Composer composer, int changed) {
        composer.startRestartGroup(1397165062);
        Modifier resolved = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ComposeContentLambda orb = new ComposeContentLambda(state, onOrbClick, OrbView.modeOf(state), title == null ? "" : title, secondary);
        UiKit.node(composer, resolved.then(new SemanticsElement(receiver -> {
            SemanticsProperties.setStateDescription((ActionCallback) receiver, state.name());
            return kotlin.Unit.INSTANCE;
        })), () -> orb.invoke(BoxScopes.DEFAULT, composer, 0));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                showContent(state, title, onOrbClick, modifier, secondary, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
