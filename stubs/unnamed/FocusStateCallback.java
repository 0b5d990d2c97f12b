// Stand-in for the Kotlin function-reference adapter of a focusable node's onFocusStateChange
// (arity 2: previous and current focus state): gaining focus has the node read its state again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FocusStateCallback extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FocusStateCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous, Object current) {
        if (((tw0) current).isFocused() && getBoundReceiver() instanceof ObservingNode) {
            ((ObservingNode) getBoundReceiver()).onReadsChanged();
        }
        return Unit.INSTANCE;
    }
}
