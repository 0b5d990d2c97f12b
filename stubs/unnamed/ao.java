// Stand-in for androidx.activity.OnBackPressedDispatcher as activity-compose's BackHandler reaches it:
// c(dispatcher, callback) = addCallback, d(dispatcher, callback) = remove.
package unnamed;

import java.util.ArrayList;

public final class ao {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public static void c(ao dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }

    public static void d(ao dispatcher, Object callback) {
        dispatcher.callbacks.remove(callback);
    }
}
