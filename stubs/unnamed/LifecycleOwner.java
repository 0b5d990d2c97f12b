// androidx.lifecycle.LifecycleOwner under its own simple name, for callers that import none: the real
// interface, whose lifecycle is a LifecycleHandle (it has currentStateFlow).
package unnamed;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
    @Override
    LifecycleHandle getLifecycle();
}
