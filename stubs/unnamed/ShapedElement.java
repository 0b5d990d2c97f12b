// Stand-in for a modifier element that takes a shape and a value (R8-merged with a kind byte); it is
// kept in the chain and not drawn here.
package unnamed;

public final class ShapedElement implements Modifier {
    public final Object shape;
    public final float value;
    public final byte kind;

    public ShapedElement(Object shape, float value, byte kind) {
        this.shape = shape;
        this.value = value;
        this.kind = kind;
    }
}
