// Stand-in for the androidx.window interface PlatformCapabilities (the window metrics helper
// holding the density helper) is known by.
package unnamed;

public interface CapabilityProvider {
}
