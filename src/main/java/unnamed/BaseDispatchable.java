/*
 * Declares an abstract subclass of jx0 that adds no members of its own.
 */
package unnamed;

public abstract class BaseDispatchable extends jx0 {
}
