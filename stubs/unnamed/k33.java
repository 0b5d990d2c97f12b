// Stand-in for the traversal key of the text context-menu providers under an obfuscated name.
package unnamed;

public final class k33 {
    public static final k33 a = new k33();

    private k33() {
    }
}
