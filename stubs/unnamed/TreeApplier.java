// androidx.compose.runtime.Applier under the name the change list's steps give it (og is its obfuscated name).
package unnamed;

public interface TreeApplier extends og {
}
