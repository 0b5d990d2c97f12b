package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * The initializer of the InputMethodManager that the input-method wrapper of a view gets lazily
 * (R8-merged lambda with a kind byte).
 */
public final class LazyInitializer implements Function0<Object> {
    public final ResolverDeps owner;
    public final byte kind;

    public LazyInitializer(ResolverDeps owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((View) owner.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
