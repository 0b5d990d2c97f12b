/*
 * Restart block for the holder's keyed content: each invoke renders the captured key and content
 * again on the composer it is handed, and ignores the flags argument it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 7: recomposes the saveable state holder's keyed content alone, with the arguments it last had. */
public final class RenderLambda implements Function2<Object, Object, Object> {
    private final SaveableStateWrapper holder;
    private final Object key;
    private final ComposableContent content;
    private final int changed;

    public RenderLambda(SaveableStateWrapper holder, Object key, ComposableContent content, int changed, byte kind) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORs bit 0 into the captured flags, the same bit ScreenKit.topBar's restart block sets
        // before it calls itself again.
        holder.render(key, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
