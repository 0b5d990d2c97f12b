// Stand-in for androidx.compose.ui.Modifier.Companion as the callers name it: the empty modifier.
package unnamed;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion instance = EmptyModifier.INSTANCE;
}
