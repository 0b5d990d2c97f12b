/*
 * Computes how much of a scroll delta spills past a bound, as a default method that implementers
 * can override.
 */
package unnamed;

public interface OffsetClampable {
    OffsetClampDefaults DEFAULT = OffsetClampDefaults.INSTANCE;

    default float clampOffset(float velocity, float distance, float consumed) {
        DEFAULT.getClass();
        float overThreshold;
        float amountConsumedAfter = distance + velocity;
        // The result is zero when the moved position stays within the bound in the direction of
        // travel. Otherwise it is the overshoot, capped at the delta itself. Example: velocity 10,
        // distance 5, consumed 12 gives 15 - 12 = 3. Velocity 2, distance 5, consumed 4 gives an
        // overshoot of 3, capped to 2.
        if ((velocity >= 0.0f && amountConsumedAfter <= consumed) || (velocity < 0.0f && amountConsumedAfter > consumed)) {
            overThreshold = 0.0f;
        } else {
            overThreshold = amountConsumedAfter - consumed;
            if (Math.abs(velocity) < Math.abs(overThreshold)) {
                overThreshold = velocity;
            }
        }
        return overThreshold;
    }
}
