// Stand-in for a LazyColumn parameter type under its obfuscated name: the argument Objects2.lazyColumn
// names overscroll (OverscrollEffect); the stand-in list does not use it.
package unnamed;

public interface qh0 {
}
