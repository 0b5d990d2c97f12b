// Stand-in for camera-camera2-pipe-integration's UseCaseCameraRequestControl (CameraX is not
// served): the requests, parameters and session of the camera in use, each answered by a Deferred.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public interface RequestControl {
    Deferred submitRequests(List requests);

    Deferred setStreamUseCase(LinkedHashSet useCases, boolean enabled);

    Deferred setParameters(Map parameters, ParameterMode type, ParameterOptions priority);

    Deferred updateParameters(Map parameters, ParameterOptions priority);

    Deferred abortRequests();

    Object awaitSession(Continuation continuation);

    Deferred getSessionState();

    Deferred setCaptureOptions(CaptureConfig config, Map options);

    Deferred setTemplate(int template);

    void close();
}
