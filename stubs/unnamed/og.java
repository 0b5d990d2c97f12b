// androidx.compose.runtime.Applier under its obfuscated name: c = up (move to the current node's parent).
package unnamed;

public interface og {
    void c();
}
