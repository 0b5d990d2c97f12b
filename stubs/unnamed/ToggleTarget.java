// Stand-in for the library object a lifecycle observer switches on at ON_START, off at ON_STOP and
// disposes at ON_DESTROY (LifecycleEventAdapter kind 2).
package unnamed;

public interface ToggleTarget {
    void setActive(boolean active);

    void dispose();
}
