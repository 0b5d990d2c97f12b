// Stand-in for androidx.camera.core.impl.UseCaseConfigFactory.CaptureType under its obfuscated name
// (CameraX is not served); StreamUseCaseUtil reads PREVIEW as ordinal 0.
package unnamed;

public enum lc3 {
    PREVIEW, IMAGE_CAPTURE, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING
}
