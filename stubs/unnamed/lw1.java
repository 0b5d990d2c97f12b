// Stand-in for compose-ui's TraversableNode helpers under an obfuscated name: s = traverseAncestors of a
// node with a key (the stand-in keeps no traversable providers: nothing is visited).
package unnamed;

public final class lw1 {
    private lw1() {
    }

    public static void s(Object node, Object key, Object block) {
    }
}
