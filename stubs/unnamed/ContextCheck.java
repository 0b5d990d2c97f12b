// Stand-in for the check that fails when a frame is awaited in a context that has an
// InfiniteAnimationPolicy (the popup's position polling cannot wait for frames there).
package unnamed;

public final class ContextCheck {
    private ContextCheck() {
    }

    public static void fail() {
        throw new IllegalStateException("Frames cannot be awaited under an InfiniteAnimationPolicy");
    }
}
