// Stand-in for camera-camera2-pipe-integration's ZoomCompat: the zoom range of a camera and the
// capture-request parameters that set a zoom ratio.
package unnamed;

public interface ZoomControl {
    float getMaxZoomRatio();

    float getMinZoomRatio();

    PendingResult getCaptureRequestKeys(CaptureRequestScope guard);

    PendingResult buildZoomRequest(CaptureRequestScope guard);
}
