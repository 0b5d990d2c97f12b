package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The screens' shared parts: the top bar (its row is ComposeContentLambda's bar, kind 2) and the
 * vertical scroll pair (foundation's verticalScroll and rememberScrollState). ScreenParts and
 * ContentKit are the same holder under the names other screens call it by.
 */
public class ScreenKit {
    protected ScreenKit() {
    }

    /**
     * The top bar of a page: the leading action (menu on the assistant page, back elsewhere), the
     * history action, and on the camera page its refresh and more actions.
     */
    public static void topBar(Function0 leading, Function0 history, UiModifier modifier, AssistantPage page, AssistantMode mode,
            Function0 refresh, Function0 more, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1524617283);
        Modifier resolved = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        ComposeContentLambda bar = new ComposeContentLambda(page, leading, refresh, history, more);
        UiKit.node(composer, resolved.then(new SemanticsElement(receiver -> {
            SemanticsProperties.setStateDescription((ActionCallback) receiver, mode.name());
            return kotlin.Unit.INSTANCE;
        })), () -> bar.invoke(BoxScopes.DEFAULT, composer, 0));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                topBar(leading, history, modifier, page, mode, refresh, more, (Composer) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static Modifier scrollable(UiModifier modifier, ScrollState state) {
        return Scrolling.verticalScroll((Modifier) modifier, state);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }
}
