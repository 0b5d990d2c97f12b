package unnamed;

import kotlin.Unit;

/** The history screen's constant composable lambdas: the close button's icon (a 24 dp decorative node). */
public final class ContentLambdas {
    public static final ComposableLambdaImpl iconContent = new ComposableLambdaImpl(-1039427461, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                Composer composer = (Composer) c;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(SharedKeys.setModifier, composer, SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F));
                composer.endGroup(true);
                return Unit.INSTANCE;
            });

    private ContentLambdas() {
    }
}
