package unnamed;

import kotlin.Unit;

/** The history screen's constant composable lambdas: the close button's content ("بازگشت به فهرست", ByteComposeFunction kind 4). */
public final class ContentLambdas {
    public static final ComposableLambdaImpl iconContent = new ComposableLambdaImpl(-1039427461, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                new ByteComposeFunction((byte) 4).invoke(null, c, changed);
                return Unit.INSTANCE;
            });

    private ContentLambdas() {
    }
}
