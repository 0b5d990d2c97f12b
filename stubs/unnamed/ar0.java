// Stand-in for kotlin.collections.EmptyMap under an obfuscated name (U = INSTANCE: no alignment lines).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ar0 {
    public static final Map U = Collections.emptyMap();

    private ar0() {
    }
}
