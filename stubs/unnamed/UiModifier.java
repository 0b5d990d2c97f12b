// Stand-in for androidx.compose.ui.Modifier as the humanized callers name it: every modifier of the
// stand-in (unnamed.Modifier) is one, so a UiModifier is always a Modifier.
package unnamed;

public interface UiModifier {
    Modifier then(UiModifier other);
}
