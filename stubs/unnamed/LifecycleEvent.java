// Stand-in for androidx.lifecycle.Lifecycle.Event under the name some callers use (same constants, same order).
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
