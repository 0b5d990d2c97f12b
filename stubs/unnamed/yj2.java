// Stand-in for androidx.compose.ui.semantics.Role under its obfuscated name (2 Switch, 3 RadioButton).
package unnamed;

public class yj2 extends SemanticRole {
    public yj2(int value) {
        super(value);
    }
}
