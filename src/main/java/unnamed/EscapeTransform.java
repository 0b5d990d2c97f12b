package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 8: the joinToString transform of the escaped wake phrases; each phrase is joined as it is. */
public final class EscapeTransform implements Function1<Object, Object> {
    public final byte kind;

    public EscapeTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object phrase) {
        return (CharSequence) phrase;
    }
}
