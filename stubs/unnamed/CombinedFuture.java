// Stand-in for androidx.camera.core.impl.utils.futures.ListFuture (CameraX is not served) as far as its
// callers reach: the completer its result is set through, attached once.
package unnamed;

public final class CombinedFuture {
    public ResultCompleter completer;
}
