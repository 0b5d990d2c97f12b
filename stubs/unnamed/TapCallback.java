// Stand-in for the onTap lambda a text field passes to detectTapGestures (focus the field); taps on
// the field are delivered through semantics here, so it only keeps its target.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TapCallback implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public TapCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
