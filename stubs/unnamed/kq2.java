// Stand-in for a library node type under its obfuscated name, known only as the argument that
// ByteSwitchFunction kinds 8 and 11 hand to lw1.n.
package unnamed;

public class kq2 {
}
