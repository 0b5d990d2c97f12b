// Stand-in for compose-foundation's legacy text-input session state under its obfuscated name, refreshed each
// composition: h = the TextFieldValue, i = ImeOptions, c = onEditCommand, d = onImeAction, e = the legacy
// text-field state, f = the selection manager, g = the view configuration.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class cl1 {
    public EditorValue h;
    public za1 i;
    public qc c;
    public Function1 d;
    public Object e;
    public Object f;
    public ze3 g;
}
