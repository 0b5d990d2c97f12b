// Stand-in for camera-camera2-pipe-integration's UseCaseCameraRequestControl.Type (CameraX is not
// served): which part of the request a parameter belongs to.
package unnamed;

public enum ParameterMode {
    DEFAULT,
    SESSION_CONFIG,
    CAMERA2_CAMERA_CONTROL
}
