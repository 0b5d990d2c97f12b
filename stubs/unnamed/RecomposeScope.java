// Stand-in for androidx.compose.runtime.ScopeUpdateScope: the restart lambda a restart group keeps.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RecomposeScope {
    /** Called with (Composer, changed flags) when the group is recomposed. */
    public Function2 block;
}
