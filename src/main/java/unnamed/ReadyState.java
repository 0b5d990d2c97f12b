/*
 * Resolve result holding a ready phone action, compared and hashed by that action.
 */
package unnamed;

public final class ReadyState implements ResolveResult {
    public final PhoneAction action;

    public ReadyState(PhoneAction action) {
        // Calling getClass throws a NullPointerException for a null action, so an instance never
        // holds null.
        action.getClass();
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        // Two ready states are equal when their actions are equal, which keeps hashCode consistent
        // with equals.
        return Objects2.areEqual(this.action, ((ReadyState) obj).action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(action=" + this.action + ")";
    }
}
