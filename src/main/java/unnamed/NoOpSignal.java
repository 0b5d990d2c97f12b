/*
 * An empty implementation of ul2 that adds no members of its own.
 */
package unnamed;

public final class NoOpSignal implements ul2 {}
