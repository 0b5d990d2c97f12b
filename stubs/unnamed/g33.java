// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (obfuscated
// name): a = the components, b = the filters; addFilter$foundation adds one.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class g33 {
    public final dx1 a = new dx1();
    public final dx1 b = new dx1();

    public void addFilter$foundation(Function1 filter) {
        b.a(filter);
    }
}
