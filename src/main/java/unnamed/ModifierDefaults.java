/*
 * Keeps a static local built from a ValueFactory and appends a DefaultsElement to a modifier
 * chain.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final StaticLocal defaultModifier = new StaticLocal(new ValueFactory((byte) 18));

    public static final ModifierChain applyDefaults(ModifierChain modifier) {
        return modifier.then(new DefaultsElement());
    }
}
