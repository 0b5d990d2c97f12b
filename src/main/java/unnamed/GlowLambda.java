package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the primary button's glow, drawn behind it in its shape at the given alpha. Drawing is a
 * plain stand-in here: the block keeps the shape and alpha and draws nothing.
 */
public final class GlowLambda implements Function1<Object, Object> {
    public final Shape shape;
    public final float alpha;
    private final byte kind;

    public GlowLambda(Shape shape, float alpha, byte kind) {
        this.shape = shape;
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
