// androidx.lifecycle.Lifecycle under its obfuscated name: c is the current state, a(observer) addObserver.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public abstract class cm1 extends LifecycleHandle {
    public ll1 c = ll1.INITIALIZED;

    public final void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }
}
