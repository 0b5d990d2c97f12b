// Stand-in for a library base type under its obfuscated name, known only from the predicate
// ByteSwitchFunction kind 21 (true for every he that is not a d62).
package unnamed;

public class he {
}
