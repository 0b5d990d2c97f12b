// Stand-in for the library marker interface NoOpSignal implements (no members).
package unnamed;

public interface ul2 {
}
