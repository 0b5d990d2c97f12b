/*
 * Holds the camera a close request is for, with value-style equality, hashing and toString.
 */
package unnamed;

public final class RequestClose extends u00 {
    public final Camera activeCamera;

    public RequestClose(Camera activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RequestClose)) {
            return false;
        }
        RequestClose rhs = (RequestClose) object;
        // Equality is by reference to the same Camera object, which agrees with hashCode because
        // one reference always hashes alike; a null camera makes hashCode throw.
        return this.activeCamera == rhs.activeCamera;
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        Camera camera = this.activeCamera;
        return "RequestClose(activeCamera=" + camera + ")";
    }
}
