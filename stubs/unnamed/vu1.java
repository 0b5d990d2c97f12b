// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name (a = the instance):
// the empty modifier.
package unnamed;

public interface vu1 extends yu1 {
    vu1 a = EmptyModifier.INSTANCE;
}
