// Stand-in for a LazyColumn parameter type under its obfuscated name: the argument Objects2.lazyColumn
// names horizontalAlignment (Alignment.Horizontal); the stand-in list does not use it.
package unnamed;

public interface t4 {
}
