/*
 * Abstract base class for Holder implementations; it declares no members of its own.
 */
package unnamed;

public abstract class AbstractHolder implements Holder {
}
