// Stand-in for androidx.compose.ui.Modifier under its obfuscated name (c = then); unnamed.Modifier
// implements it.
package unnamed;

public interface yu1 extends UiModifier {
    Modifier c(yu1 other);
}
