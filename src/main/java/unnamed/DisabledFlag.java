/*
 * Predicate whose value is always false, whatever the context.
 */
package unnamed;

public final class DisabledFlag implements Predicate {
    @Override
    public final boolean getValue() {
        return false;
    }
}
