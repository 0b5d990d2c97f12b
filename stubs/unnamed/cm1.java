// androidx.lifecycle.Lifecycle under its obfuscated name: c is the current state, a(observer) addObserver, f(observer)
// removeObserver.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public abstract class cm1 extends LifecycleHandle {
    public ll1 c = ll1.INITIALIZED;

    public final void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    /** removeObserver. */
    public final void f(Object observer) {
        removeObserver((LifecycleObserver) observer);
    }
}
