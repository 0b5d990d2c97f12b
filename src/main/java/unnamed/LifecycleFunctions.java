// collectAsState of a lifecycle's state flow (lifecycle-runtime-compose currentStateAsState).
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class LifecycleFunctions {
    private LifecycleFunctions() {
    }

    public static j62 collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStates.collectAsState(flow, composer);
    }
}
