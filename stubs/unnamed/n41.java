// Stand-in for the p41 event that is handled by a block launched undispatched (obfuscated n41); the
// block runs its action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class n41 implements p41 {
    public final Function0 action;

    public n41(Function0 action) {
        this.action = action;
    }
}
