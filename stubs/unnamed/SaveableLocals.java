// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt: LocalSaveableStateRegistry
// (null when nothing provides one), under both names callers use.
package unnamed;

public final class SaveableLocals {
    public static final ProvidableLocal localRegistry = new ProvidableLocal(() -> null);
    public static final ProvidableLocal registryLocal = localRegistry;

    private SaveableLocals() {
    }
}
