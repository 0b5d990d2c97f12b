// Stand-in for the ModifierNodeElement that ModifierDefaults appends to a modifier: its node carries no
// behaviour of its own here, and any two such elements are equal.
package unnamed;

public final class DefaultsElement extends ev1 {
    @Override
    public xu1 f() {
        return new Node() {
        };
    }

    @Override
    public void g(xu1 node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultsElement;
    }

    @Override
    public int hashCode() {
        return DefaultsElement.class.hashCode();
    }
}
