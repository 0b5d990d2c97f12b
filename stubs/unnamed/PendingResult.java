// Stand-in for the Deferred result of a camera2-pipe-integration request update.
package unnamed;

public interface PendingResult {
}
