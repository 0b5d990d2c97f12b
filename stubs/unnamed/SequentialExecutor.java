// Stand-in for androidx.camera.core.impl.utils.executor.SequentialExecutor: its queue of tasks, run one
// at a time, in order, by the drain loop (TaskRunnable kind 12).
package unnamed;

import java.util.ArrayDeque;

public final class SequentialExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** 1 idle, 4 running (a drain in progress). */
    public int state = 1;
    public long runCount;
}
