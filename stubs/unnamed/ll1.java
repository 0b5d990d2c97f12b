// Stand-in for androidx.lifecycle.Lifecycle.State under its obfuscated name (same constants, same order).
package unnamed;

public enum ll1 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
