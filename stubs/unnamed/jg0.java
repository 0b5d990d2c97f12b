// Stand-in for androidx.compose.foundation.text.selection.CrossStatus under an obfuscated name.
package unnamed;

public enum jg0 {
    CROSSED, NOT_CROSSED, COLLAPSED
}
