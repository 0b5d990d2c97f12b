// Stand-in for androidx.camera.core.impl.SessionConfig.OutputConfig.Builder (CameraX is not served).
package unnamed;

/**
 * An unset dynamicRange stays null here, whereas CameraX's OutputConfig.builder(surface) starts it
 * at SDR.
 */
public final class StreamOutputBuilder {
    OutputSurface surface;
    public ColorRange dynamicRange;
    public int streamId;

    public StreamOutput build() {
        OutputSurface builtSurface = surface;
        ColorRange builtRange = dynamicRange;
        int builtId = streamId;
        return new StreamOutput() {
            @Override
            public OutputSurface surface() {
                return builtSurface;
            }

            @Override
            public ColorRange dynamicRange() {
                return builtRange;
            }

            @Override
            public int streamId() {
                return builtId;
            }
        };
    }
}
