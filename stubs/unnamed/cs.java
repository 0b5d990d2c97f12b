// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under an obfuscated name: b() =
// Modifier.matchParentSize() (the parent's size: a fill here, as nothing is measured).
package unnamed;

public final class cs {
    public static final cs a = new cs();

    private cs() {
    }

    public Modifier b() {
        return SizeModifiers.FILL_MAX_SIZE;
    }
}
