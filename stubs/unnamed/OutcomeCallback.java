// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback as a surface processor node
// uses it: told the surface output once it is ready, or why providing it failed.
package unnamed;

public interface OutcomeCallback {
    void onValueChanged(Object value);

    void onSurfaceProviderFailed(Throwable throwable);
}
