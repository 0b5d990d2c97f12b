// Stand-in for a library type under its obfuscated name, known only as the argument of the identity
// lambda ByteSwitchFunction kind 9.
package unnamed;

public class s92 {
}
