// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: the restart group of a
// composable, the state it read while composing, and the restart lambda that composes it again.
package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public class RecomposeScope extends ScopeUpdateScope {
    /** Called with (Composer, changed flags) when the group is recomposed. */
    public Function2 block;
    final CompositionHandle composition;
    final Composer.Group group;
    Set<Object> reads = new HashSet<>();
    Set<Object> previousReads;
    long parentKeyHash;
    LocalMap parentLocals;
    boolean invalid;
    boolean disposed;

    RecomposeScope(CompositionHandle composition, Composer.Group group) {
        this.composition = composition;
        this.group = group;
    }

    /** The restart lambda, under whichever of its names (block, updateBlock, d) the caller set it. */
    Function2 restartBlock() {
        return block != null ? block : updateBlock != null ? updateBlock : d;
    }

    /** Schedules this scope for recomposition. */
    public void invalidate() {
        composition.invalidate(this);
    }
}
