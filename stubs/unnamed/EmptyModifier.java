// Stand-in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package unnamed;

import java.util.function.Consumer;

public final class EmptyModifier implements Modifier, BaseModifier, ModifierCompanion, vu1 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Modifier then(Modifier other) {
        // A null argument gives back this empty modifier in this stub, whereas Compose's
        // Modifier.then takes no null.
        return other == null ? this : other;
    }

    @Override
    public void forEachElement(Consumer<Modifier> action) {
    }
}
