package unnamed;

/** The assistant screen's backdrop, and padding by horizontal and vertical amounts (foundation's PaddingKt.padding). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** The layer behind the screen: a full-size node whose state description names the role the screen speaks for. */
    public static void originBackdrop(AssistantScreenOrigin origin, Modifier modifier, Composer composer, int changed) {
        String description = origin instanceof NamedRole ? ((NamedRole) origin).name
                : origin instanceof LabeledRole ? ((LabeledRole) origin).label : "";
        UiKit.node(composer, modifier.then(new SemanticsElement(receiver -> {
            SemanticsProperties.setStateDescription((ActionCallback) receiver, description);
            return kotlin.Unit.INSTANCE;
        })), () -> {
        });
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }
}
