// Stand-in for the library interface DefaultsHolder implements (no members).
package unnamed;

public interface lh3 {
}
