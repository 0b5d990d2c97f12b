// Stand-in for camera-pipe's feature-combination query result: status 1 supported, 2 unsupported,
// anything else unknown.
package unnamed;

public final class QueryResult {
    public final int status;

    public QueryResult(int status) {
        this.status = status;
    }
}
