// Stand-in for the library's monotonic clock (nanoseconds).
package unnamed;

public abstract class TimeSource {
    public static long now() {
        return System.nanoTime();
    }
}
