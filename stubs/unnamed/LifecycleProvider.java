// androidx.lifecycle.LifecycleOwner as callers name it: lifecycle() is getLifecycle().
package unnamed;

public interface LifecycleProvider extends LifecycleOwner {
    default LifecycleHandle lifecycle() {
        return getLifecycle();
    }
}
