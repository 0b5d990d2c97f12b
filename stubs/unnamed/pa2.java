// Stand-in for a library state object under its obfuscated name, known only from one merged lambda
// (ByteSwitchFunction kind 0) that tests its int a against 2.
package unnamed;

public class pa2 {
    public int a;
}
