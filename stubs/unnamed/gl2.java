// Stand-in for androidx.compose.runtime.saveable.SaveableHolder, rememberSaveable's holder
// (U = saver, V = registry, W = key, X = value, Y = inputs, Z = its registry entry; c() = register).
package unnamed;

public final class gl2 {
    public am2 U;
    public SaveableRegistry V;
    public String W;
    public Object X;
    public Object[] Y;
    public RenderKey Z;

    /** Registers the value's provider with the registry under the key (nothing without a registry). */
    public void c() {
        SaveableRegistry registry = V;
        if (registry != null) {
            Z = registry.provide(W, () -> U.save(registry, X));
        }
    }
}
