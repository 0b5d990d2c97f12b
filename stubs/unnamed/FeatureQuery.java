// Stand-in for camera-pipe's feature-combination query: the graph config (outputs and session
// parameters) to test.
package unnamed;

public final class FeatureQuery {
    public final Config config;

    public FeatureQuery(Config config) {
        this.config = config;
    }

    public static final class Config {
        /** Iterable of OutputConfig. */
        public final Object outputs;
        public final Object sessionParameters;

        public Config(Object outputs, Object sessionParameters) {
            this.outputs = outputs;
            this.sessionParameters = sessionParameters;
        }
    }
}
