package unnamed;

/** Marker values of the coroutine segment lists. */
public abstract class Sentinels {
    /** A segment slot that holds no segment (the list is closed). */
    public static final Object NOT_SET = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };
}
