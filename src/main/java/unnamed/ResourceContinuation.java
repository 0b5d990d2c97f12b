/*
 * Continuation that keeps a pipeline run's working values across suspension and hands control back
 * to the pipeline when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
public final class ResourceContinuation extends ContinuationImpl {
    public String key;
    public Handle handle;
    public Function1 callback;
    public Session session;
    public AutoCloseable resource;
    public Job job;
    public long startTime;
    public Object result;
    public int label;
    public final Pipeline pipeline;

    public ResourceContinuation(Pipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the label; for example label 1 becomes 1 | 0x80000000, or
        // -2147483647, while the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with null arguments and this continuation, which holds the state saved
        // before suspending.
        return this.pipeline.execute(null, null, null, this);
    }
}
