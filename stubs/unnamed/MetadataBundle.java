// Stand-in for androidx.camera.core.impl.TagBundle (CameraX is not served): tags carried with a
// frame.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MetadataBundle {
    public static final MetadataBundle EMPTY = new MetadataBundle(new HashMap<>());

    public final Map tags;

    public MetadataBundle(Map tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}
