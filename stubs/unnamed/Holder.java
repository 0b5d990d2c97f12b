// Stand-in for the library marker interface that AbstractHolder implements (no members).
package unnamed;

public interface Holder {
}
