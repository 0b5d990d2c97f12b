// Stand-in for camera-pipe's graph state snapshot: the feature-combination querier of the opened
// camera, null while there is none.
package unnamed;

public final class GraphSnapshot {
    public final Querier querier;

    public GraphSnapshot(Querier querier) {
        this.querier = querier;
    }

    /** Asks the camera whether a graph config is supported; completes with a QueryResult. */
    public interface Querier {
        /** continuation: the caller's Continuation (typed Object so Kotlin state machines can pass theirs). */
        Object query(FeatureQuery.Config config, Object continuation);
    }
}
