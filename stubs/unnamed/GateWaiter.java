// Stand-in for the coroutine dispatcher over the use-case threads' sequential executor
// (kotlinx.coroutines' Executor.asCoroutineDispatcher() over a Gate).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GateWaiter extends CoroutineDispatcher {
    public final Gate gate;

    public GateWaiter(Gate gate) {
        this.gate = gate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        gate.execute(block);
    }
}
