// Stand-in for a kotlinx.coroutines Job/DisposableHandle as a Compose node holds it: b() cancels it.
package unnamed;

public interface l73 {
    void b();
}
