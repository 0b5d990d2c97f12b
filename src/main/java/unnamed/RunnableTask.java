package unnamed;

/**
 * Adapts a plain Runnable to n23. run() calls the block directly, so its exceptions propagate
 * unchanged.
 */
public final class RunnableTask extends n23 {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // The label combines the block's simple class name and identity tag with the inherited U
        // and V fields.
        return "Task[" + this.block.getClass().getSimpleName() + '@' + gh0.r(this.block) + ", " + this.U + ", " + (this.V ? "Blocking" : "Non-blocking") + ']';
    }
}
