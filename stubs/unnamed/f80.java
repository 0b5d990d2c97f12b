// Stand-in for material3's ColorSchemeKt under an obfuscated name: a = LocalColorScheme.
package unnamed;

public final class f80 {
    public static final LocalKey a = ContentLocals.LocalColorScheme;

    private f80() {
    }
}
