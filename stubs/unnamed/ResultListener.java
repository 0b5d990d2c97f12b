// Stand-in for the continuation a Compose node parks while its job runs: onResult resumes it.
package unnamed;

public interface ResultListener {
    void onResult(Object value);
}
