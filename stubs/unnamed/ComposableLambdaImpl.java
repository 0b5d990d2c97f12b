// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda (the block,
// a Function2 of Composer and changed flags, or a Function3 with one argument first) composed in a
// restart group of its own key, so that it can be recomposed alone.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambdaImpl implements ComposableContent, ComposableBlock, ea0 {
    public final int key;
    public final boolean tracked;
    private Object block;
    /** The restart scope of the last composition of this lambda. */
    private RecomposeScope scope;
    /** Set when update() replaced the block: its next invocation runs (forced) instead of skipping, as Compose's trackWrite makes it. */
    private boolean replaced;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * The block of a remembered lambda is replaced by the latest one on recomposition; a new block
     * recomposes where the lambda was composed (Compose's trackWrite), as its captures may differ.
     */
    public void update(Object block) {
        if (this.block != block) {
            replaced = true;
            this.block = block;
            if (scope != null) {
                scope.invalidate();
            }
        }
    }

    private Integer flags(Object changed) {
        int flags = (Integer) changed | (replaced ? 1 : 0);
        replaced = false;
        return flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, flags(changed));
        RecomposeScope scope = this.scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> invoke(c, ((Integer) changed) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object argument, Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        Object result = ((Function3) block).invoke(argument, composer, flags(changed));
        RecomposeScope scope = this.scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> invoke(argument, c, ((Integer) changed) | 1);
        }
        return result;
    }

    /** ea0.l: the block is a Function4 with two arguments before (Composer, changed). */
    @Override
    public Object l(Object first, Object second, Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        Object result = ((Function4) block).invoke(first, second, composer, flags(changed));
        RecomposeScope scope = this.scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> l(first, second, c, ((Integer) changed) | 1);
        }
        return result;
    }
}
