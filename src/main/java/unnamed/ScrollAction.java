/*
 * Represents a scroll command in one direction, with value equality on the forward flag.
 */
package unnamed;

public final class ScrollAction implements ScrollCommand {
    public final boolean forward;

    public ScrollAction(boolean forward) {
        this.forward = forward;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another ScrollAction with the same
        // flag matches.
        if (this != other) {
            if (!(other instanceof ScrollAction)) {
                return false;
            }

            ScrollAction action = (ScrollAction)other;
            if (this.forward != action.forward) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forward);
    }

    @Override
    public final String toString() {
        // For example, forward true prints Scroll(forward=true).
        StringBuilder builder = new StringBuilder("Scroll(forward=");
        builder.append(this.forward);
        builder.append(")");
        return builder.toString();
    }
}
