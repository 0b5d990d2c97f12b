// Stand-in for androidx.camera.camera2.pipe.integration.impl.UseCaseCameraRequestControlImpl under
// its obfuscated name: keeps the capture parameters per type (k) instead of sending them to a camera.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class bc3 {
    public final Map<Object, Object> k = new LinkedHashMap<>();

    /** setParametersAsync: the parameters of one type replace the earlier ones. */
    public Object l(ParameterMode type, Map<?, ?> parameters, ParameterOptions priority) {
        k.put(type, parameters);
        return null;
    }

    /** Applies the merged bundle; there is no camera to send it to. */
    public Object m(Object bundle, Object listeners) {
        return null;
    }

    /** Merges the bundles of all types (here: all of them, in order). */
    public static Object j(Map<Object, Object> bundles) {
        return new LinkedHashMap<>(bundles);
    }
}
