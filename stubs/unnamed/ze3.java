// Stand-in for androidx.compose.ui.platform.ViewConfiguration under its obfuscated name; ViewConfig,
// its humanized name, extends it.
package unnamed;

public interface ze3 {
}
