// Stand-in for the InfoBundle of camera-pipe-integration's UseCaseCameraRequestControlImpl (options
// builder, tags, listeners), under its obfuscated name.
package unnamed;

import java.util.LinkedHashMap;

public final class wb3 {
    public final mw options;
    public final LinkedHashMap<?, ?> tags;
    public final Object listeners;

    public wb3(mw options, LinkedHashMap<?, ?> tags, Object listeners, int mask) {
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
    }
}
