// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its obfuscated name; l is the
// invoke with two arguments before (Composer, changed).
package unnamed;

public interface ea0 {
    Object l(Object first, Object second, Object composer, Object changed);
}
