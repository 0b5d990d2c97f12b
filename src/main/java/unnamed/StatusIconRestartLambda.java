/*
 * A restart callback for Compose: when the runtime reruns this scope, invoke calls StatusIcon
 * again with the stored gesture state, content and change flags, and does not use the flags it is
 * passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.StatusIcon alone with the arguments it last had. */
public final class StatusIconRestartLambda implements Function2<Object, Object, Object> {
    private final GestureState state;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final byte kind;

    public StatusIconRestartLambda(GestureState state, ComposableLambdaImpl content, int changed, byte kind) {
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORing in 1 sets the lowest bit of the change flags, which Compose's restart convention
        // uses to make the body recompose instead of skipping.
        ComposeUtils.StatusIcon(state, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
