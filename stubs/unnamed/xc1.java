// Stand-in for compose-ui's PlatformTextInputMethodRequest as a text-input session starts it: the
// request state (a) and the callback to its node (b).
package unnamed;

public final class xc1 {
    public final cl1 a;
    public final TaggedCallback b;

    public xc1(cl1 request, TaggedCallback callback) {
        this.a = request;
        this.b = callback;
    }
}
