/*
 * An error holding the id of an unavailable camera, which toString prints through
 * CameraIds.format.
 */
package unnamed;

public final class CameraUnavailableError extends CameraError {
	public final String cameraId;

	public CameraUnavailableError(String cameraId) {
		this.cameraId = cameraId;
	}

	@Override
	public final String toString() {
		return "CameraUnavailable(camera=" + CameraIds.format(this.cameraId) + ")";
	}
}
