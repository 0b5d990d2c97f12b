// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name some callers use (LocalMap implements it).
package unnamed;

public interface CompositionLocalMap extends r72 {
}
