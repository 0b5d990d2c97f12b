// Stand-in for the Runnable that posts a Function0 to the view's handler (AndroidComposeView's
// snapshot-observer command; kind is the R8-merged lambda's kind byte).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final byte kind;

    public ActionRunnable(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
