// Stand-in for CameraX camera2's SupportedSurfaceCombination under its obfuscated name: a = the stream
// specifications suggested for the attached surfaces and the new use cases. The stand-in camera
// supports no surface combination, so it suggests none (an empty map).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class sz2 {
    public Object a(rz2 settings, ArrayList attachedSurfaces, LinkedHashMap supportedSizes, List useCaseConfigs,
            ArrayList priorityOrder) {
        return new LinkedHashMap();
    }
}
