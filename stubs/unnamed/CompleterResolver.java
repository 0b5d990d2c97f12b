// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (concurrent-futures is
// not served): attachCompleter, called setResult here; returns a tag for the future's toString.
package unnamed;

public interface CompleterResolver {
    Object setResult(ResultCompleter completer);
}
