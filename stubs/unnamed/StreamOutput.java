// Stand-in for androidx.camera.core.impl.SessionConfig.OutputConfig (CameraX is not served): one
// output surface of a session, with its dynamic range and stream use case.
package unnamed;

public abstract class StreamOutput {
    public abstract OutputSurface surface();

    public abstract ColorRange dynamicRange();

    public abstract int streamId();

    public static StreamOutputBuilder create(OutputSurface surface) {
        StreamOutputBuilder builder = new StreamOutputBuilder();
        builder.surface = surface;
        return builder;
    }
}
