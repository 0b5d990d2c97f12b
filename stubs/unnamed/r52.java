// Stand-in for androidx.compose.foundation.layout.PaddingValues under its obfuscated name (LazyColumn's
// contentPadding); ContentPadding is the one kind.
package unnamed;

public interface r52 {
}
