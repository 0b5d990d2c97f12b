// Stand-in for androidx.lifecycle.LiveData under its obfuscated name (lifecycle-livedata is served
// only as an AAR): observe, i = removeObserver. The stand-in camera publishes no state, so nothing
// here emits values.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class un1 {
    private final CopyOnWriteArrayList<kn1> observers = new CopyOnWriteArrayList<>();

    public void observe(androidx.lifecycle.LifecycleOwner owner, kn1 observer) {
        observers.addIfAbsent(observer);
    }

    public void i(kn1 observer) {
        observers.remove(observer);
    }
}
