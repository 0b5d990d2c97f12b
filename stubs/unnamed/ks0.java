// Stand-in for an owner of job listeners: b holds them, b.b(listener) removes one when its job completes.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ks0 {
    public final Listeners b = new Listeners();

    public static final class Listeners {
        public final CopyOnWriteArrayList<js0> items = new CopyOnWriteArrayList<>();

        public void b(js0 listener) {
            items.remove(listener);
        }
    }
}
