package unnamed;

import java.util.List;

/**
 * The state a result is shown from: its errors, its data and where it stands (Status.COMPLETE once
 * the data is in). CopyTransformLambda writes a result into it.
 */
public final class ResultState {
    public final List errors;
    public final Object data;
    public final Status status;

    public ResultState(List errors, Object data, Status status) {
        this.errors = errors;
        this.data = data;
        this.status = status;
    }

    /**
     * copy with Kotlin's default mask in the data class's field order: bit 0 keeps errors, bit 1
     * keeps data, bit 3 keeps status. The two further arguments stand for fields no caller sets;
     * their bits (2 and 4 upward) are always set, so they are not kept here.
     */
    public static ResultState copy(ResultState state, List errors, Object data, Status status, Object third,
            Object fifth, int mask) {
        return new ResultState((mask & 1) != 0 ? state.errors : errors, (mask & 2) != 0 ? state.data : data,
                (mask & 8) != 0 ? state.status : status);
    }
}
