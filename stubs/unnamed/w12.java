// Stand-in for androidx.navigationevent's NavigationEventDispatcherOwner: b() = its dispatcher, whose
// c is the back-callback dispatcher the handlers are added to.
package unnamed;

public interface w12 {
    Dispatcher b();

    final class Dispatcher {
        public final ao c = new ao();
    }
}
