// Stand-in for androidx.compose.ui.layout.AlignmentLine under its obfuscated name.
package unnamed;

public abstract class v4 {
}
