// Stand-in for the update lambda of androidx.compose.ui.viewinterop.AndroidViewHolder (runUpdate),
// posted to the view's handler.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class tc implements Function0<Unit> {
    public final Function0 update;

    public tc(Function0 update) {
        this.update = update;
    }

    @Override
    public Unit invoke() {
        update.invoke();
        return Unit.INSTANCE;
    }
}
