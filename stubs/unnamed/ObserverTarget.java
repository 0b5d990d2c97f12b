// A lifecycle observer whose callbacks are found by reflection (methods marked @OnLifecycleEvent), and an
// observable that takes an observer.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface ObserverTarget extends LifecycleObserver {
    default void addObserver(Object observer) {
    }
}
