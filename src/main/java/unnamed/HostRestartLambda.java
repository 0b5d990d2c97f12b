/*
 * Restart block that composes ComposeUtils.ViewModelHost again with the stored content and changed
 * flags; the flags argument the runtime passes to invoke is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: recomposes ComposeUtils.ViewModelHost alone with the content it last had. */
public final class HostRestartLambda implements Function2<Object, Object, Object> {
    private final ComposableLambdaImpl content;
    private final int changed;
    private final byte kind;

    public HostRestartLambda(ComposableLambdaImpl content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 1 forces the host to recompose rather than skip; for example, a stored
        // changed of 6 becomes 7.
        ComposeUtils.ViewModelHost(content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
