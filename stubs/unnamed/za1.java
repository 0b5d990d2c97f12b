// Stand-in for androidx.compose.ui.text.input.ImeOptions under its obfuscated name (no member is read).
package unnamed;

public final class za1 {
}
