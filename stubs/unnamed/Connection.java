// Stand-in for a Play services API manager's per-client connection: retry() reconnects, logger is
// its API client's logger.
package unnamed;

public final class Connection {
    public final Logger logger;
    public int retries;

    public Connection(Logger logger) {
        this.logger = logger;
    }

    public void retry() {
        retries++;
    }
}
