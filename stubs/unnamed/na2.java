// Stand-in for the library value boxed around an int that DefaultsHolder keeps in its default state.
package unnamed;

public final class na2 {
    public final int value;

    public na2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof na2 && ((na2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
