// Stand-in for compose-ui's TraversableNode helpers under an obfuscated name: s = traverseAncestors of a
// node with a key (the stand-in keeps no traversable providers: nothing is visited).
package unnamed;

public final class lw1 {
    private lw1() {
    }

    public static void s(Object node, Object key, Object block) {
    }

    /** n: a helper of kq2 known only from ByteSwitchFunction kinds 8 and 11; the stand-in does nothing with it. */
    public static Object n(kq2 node) {
        return kotlin.Unit.INSTANCE;
    }
}
