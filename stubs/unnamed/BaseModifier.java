// Stand-in for androidx.compose.ui.Modifier.Companion as SettingsContent names it: the empty modifier.
package unnamed;

public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = EmptyModifier.INSTANCE;
}
