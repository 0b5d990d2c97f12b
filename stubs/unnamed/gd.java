// A name of Animatable (its value as d()); FloatState holds the state.
package unnamed;

public abstract class gd {
    public abstract Object d();
}
