// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name (LocalMap implements it).
package unnamed;

public interface r72 {
}
