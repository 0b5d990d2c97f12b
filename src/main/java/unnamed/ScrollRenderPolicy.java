/*
 * Wraps another render policy and passes readiness, resolve and scale straight through to it.
 * Visibility and the enabled state are answered instead from two flags derived from a scroll
 * state.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;

public final class ScrollRenderPolicy implements RenderPolicy {
    public final RenderPolicy delegate;
    public final Lazy visibleFlag;
    public final Lazy enabledFlag;

    public ScrollRenderPolicy(RenderPolicy delegate, ScrollState scrollState) {
        this.delegate = delegate;
        // Each ScrollFlag is run on first read and its result is cached by the Kotlin lazy, so
        // later reads return that first value. Kind 0 backs getVisible and kind 1 backs
        // getEnabled.
        visibleFlag = LazyKt.lazy(new ScrollFlag(scrollState, (byte)0));
        enabledFlag = LazyKt.lazy(new ScrollFlag(scrollState, (byte)1));
    }

    @Override
    public boolean getEnabled() {
        return (Boolean) enabledFlag.getValue();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean getVisible() {
        return (Boolean) visibleFlag.getValue();
    }

    @Override
    public Object resolve(RenderScope scope,
                          Function2 provider,
                          ContinuationImpl continuation) {
        return delegate.resolve(scope, provider, continuation);
    }

    @Override
    public float scale(float w) {
        return delegate.scale(w);
    }
}
