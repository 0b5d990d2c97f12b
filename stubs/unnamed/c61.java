// Stand-in for androidx.compose.foundation.text.HandleState under its obfuscated name: which text handle shows.
package unnamed;

public enum c61 {
    None,
    Selection,
    Cursor
}
