// Stand-in for the sink of compose-foundation's mouse-wheel scrolling logic: it receives the velocity
// left over when a wheel fling ends.
package unnamed;

public interface ScrollDispatcher {
    void dispatch(VelocityEvent event);
}
