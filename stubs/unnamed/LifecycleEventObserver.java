// Stand-in for androidx.lifecycle.LifecycleEventObserver for callers that name the event LifecycleEvent;
// LifecycleRegistry delivers to it as to the real one.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
