// Stand-in for the remembered lifecycle-event callback a DisposableEffect(lifecycle) forwards events to.
package unnamed;

public interface g62 {
    void onEvent(LifecycleEvent event);
}
