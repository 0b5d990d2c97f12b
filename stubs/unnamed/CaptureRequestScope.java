// Stand-in for the camera2-pipe-integration request scope a zoom implementation builds its capture
// parameters in.
package unnamed;

import java.util.List;
import java.util.Map;

public interface CaptureRequestScope {
    PendingResult withKeys(List<?> keys);

    PendingResult withParameters(Map<?, ?> parameters, ParameterMode mode);
}
