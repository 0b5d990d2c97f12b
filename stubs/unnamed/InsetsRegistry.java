// Stand-in for WindowInsetsHolder.Companion.viewMap (holders by view), under its three spellings.
package unnamed;

import java.util.WeakHashMap;

public abstract class InsetsRegistry {
    public static final WeakHashMap INSTANCES = new WeakHashMap();
    public static final WeakHashMap instances = INSTANCES;
    public static final WeakHashMap byView = INSTANCES;
}
