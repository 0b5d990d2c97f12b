// Stand-in for androidx.camera.camera2.impl.Camera2ImplConfig (CameraX is not served): its option
// keys and a wrapper around a bundle of capture-request options.
package unnamed;

public final class OptionAction implements FrozenOptions.Wrapping {
    public static final OptionKey OPTION_PRIORITY = new OptionKey("camera2.captureRequest.templateType", Integer.class, null);
    /**
     * The callback options are typed Object here, where Camera2ImplConfig types them with the
     * platform callback classes.
     */
    public static final OptionKey OPTION_DEVICE_CALLBACK = new OptionKey("camera2.cameraDevice.stateCallback", Object.class, null);
    public static final OptionKey OPTION_SESSION_CALLBACK = new OptionKey("camera2.cameraCaptureSession.stateCallback", Object.class, null);
    public static final OptionKey OPTION_CAPTURE_CALLBACK = new OptionKey("camera2.cameraCaptureSession.captureCallback", Object.class, null);
    public static final OptionKey OPTION_STRING = new OptionKey("camera2.cameraCaptureSession.physicalCameraId", String.class, null);
    public static final OptionKey OPTION_LONG = new OptionKey("camera2.cameraCaptureSession.streamUseCase", Long.class, null);
    /** The prefix of the capture-request options (Camera2ImplConfig.CAPTURE_REQUEST_ID_STEM). */
    public static final String CAPTURE_REQUEST_PREFIX = "camera2.captureRequest.option.";

    private final FrozenOptions config;
    private final byte kind;

    /**
     * The kind byte is kept but never read, and Camera2ImplConfig's constructor takes only the
     * config.
     */
    public OptionAction(FrozenOptions config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public OptionConfig getConfig() {
        return config;
    }
}
