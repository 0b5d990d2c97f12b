// Stand-in for an R8-merged Runnable lambda class of compose-ui under its obfuscated name; kind 4 is
// AndroidViewHolder's posted runUpdate: it runs the update lambda it was given.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class k6 implements Runnable {
    private final Object target;
    private final byte kind;

    public k6(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((Function0) target).invoke();
        }
    }
}
