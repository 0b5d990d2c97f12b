// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name
// (a = set(key, value)); SemanticsConfiguration implements it.
package unnamed;

public interface rq2 {
    void a(Object key, Object value);
}
