// Stand-in for the library owner type a CloseableRegistry can be built for (no members called).
package unnamed;

public interface RegistryOwner {
}
