// Stand-in for androidx.compose.ui.semantics.Role as the Kotlin callers name it; a SemanticRole.
package unnamed;

public class Role extends SemanticRole {
    public Role(int value) {
        super(value);
    }
}
