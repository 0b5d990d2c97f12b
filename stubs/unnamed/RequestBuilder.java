// Stand-in for the CameraX holder ResolverDeps' output-surface observer keeps: the listener (delegate)
// told of each new output surface.
package unnamed;

public final class RequestBuilder {
    public final Object delegate;

    public RequestBuilder(Object delegate) {
        this.delegate = delegate;
    }
}
