// Stand-in for a library subtype of he under its obfuscated name (ByteSwitchFunction kind 21 filters it out).
package unnamed;

public class d62 extends he {
}
