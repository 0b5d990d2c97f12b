// Stand-in for androidx.compose.runtime.ScopeUpdateScope: updateBlock is the restart lambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdateScope extends uf2 {
    /** Restart lambda (Composer, changed flags), as set by humanized callers. */
    public Function2 updateBlock;
}
