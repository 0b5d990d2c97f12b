// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name: d is the restart lambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class uf2 {
    /** Restart lambda (Composer, changed flags), as set by obfuscated callers. */
    public Function2 d;
}
