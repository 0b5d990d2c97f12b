/*
 * A ProxySelector that answers every non-null URI with a one-element list holding Proxy.NO_PROXY,
 * so connections using it go direct. INSTANCE is the shared selector.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return ListUtils.listOf(Proxy.NO_PROXY);
        }
        // A null URI is reported through Preconditions.m instead of producing a list.
        Preconditions.m("uri must not be null");
        return null;
    }

    /**
     * Failures are ignored; nothing is recorded.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
