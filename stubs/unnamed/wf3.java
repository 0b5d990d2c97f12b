// Stand-in for androidx.compose.animation.core.VisibilityThresholdsKt under an obfuscated name:
// a = VisibilityThresholdMap (converter to the threshold at which an animation of that type ends).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class wf3 {
    public static final Map a = new HashMap();

    static {
        a.put(Float.class, 0.01F);
        a.put(Integer.class, 1);
        a.put(PackedOffset.class, new PackedOffset(4294967297L));
        a.put(PackedSize.class, new PackedSize(4294967297L));
    }

    private wf3() {
    }
}
