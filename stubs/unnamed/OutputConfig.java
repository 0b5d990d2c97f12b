// Stand-in for camera-pipe's OutputStream.Config: the streams (Iterable of StreamSpec) of one output.
package unnamed;

public final class OutputConfig {
    public final Object streams;

    public OutputConfig(Object streams) {
        this.streams = streams;
    }
}
