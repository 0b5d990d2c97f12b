/*
 * Callback contract with two operations: receive an integer progress value, and cancel.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(int i);

    void cancel();
}
