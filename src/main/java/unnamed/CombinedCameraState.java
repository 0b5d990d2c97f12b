/*
 * Immutable pair of a jz state and an optional CameraError, with value-style equals, hashCode and
 * toString.
 */
package unnamed;

public final class CombinedCameraState {
    public final CameraError error;
    public final jz state;

    public CombinedCameraState(jz state) {
        // The error is null when this constructor is used.
        this(state, (CameraError) null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Worked example: a state hashing to 2 with a null error gives 62, since a null error adds
        // 0.
        int result = this.state.hashCode() * 31;
        CameraError err = this.error;
        return result + (err == null ? 0 : err.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CombinedCameraState(state=");
        sb.append(this.state);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }

    public CombinedCameraState(jz state, CameraError error) {
        this.state = state;
        this.error = error;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedCameraState)) {
            return false;
        }
        CombinedCameraState other = (CombinedCameraState) obj;
        // state is compared by reference and error through te1.k, so two instances holding
        // different jz objects are unequal even when those objects are equal by equals.
        if (this.state != other.state || !te1.k(this.error, other.error)) {
            return false;
        }
        return true;
    }
}
