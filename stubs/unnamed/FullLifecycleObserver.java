// Stand-in for androidx.lifecycle.FullLifecycleObserver: one callback per lifecycle event.
package unnamed;

public interface FullLifecycleObserver {
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
