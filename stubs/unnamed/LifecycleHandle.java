// androidx.lifecycle.Lifecycle under the name some callers use, with currentStateFlow (lifecycle 2.7).
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.StateFlow;

public abstract class LifecycleHandle extends Lifecycle {
    public abstract StateFlow<Lifecycle.State> getCurrentStateFlow();
}
