// Stand-in for androidx.camera.camera2.pipe.CameraId (CameraX is not served): a camera id, equal by
// value; format() is its toString.
package unnamed;

public final class CameraIds {
    public final String value;

    public CameraIds(String value) {
        this.value = value;
    }

    public static String format(Object cameraId) {
        return "CameraId-" + cameraId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIds && ((CameraIds) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return format(value);
    }
}
