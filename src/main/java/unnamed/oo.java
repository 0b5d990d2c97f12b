/*
 * Wraps one k03 and equals another oo only when both hold the very same k03 reference; the hash
 * mixes in a fixed constant and toString reports event code 0.
 */
package unnamed;

public final class oo {
    public final k03 a;

    public oo(k03 surfaceOutput) {
        this.a = surfaceOutput;
    }

    @Override
    public final boolean equals(Object event) {
        if (event == this) {
            return true;
        }
        if (event instanceof oo) {
            oo other = (oo) event;
            return a == other.a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + a + "}";
    }
}
