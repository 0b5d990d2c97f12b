// Stand-in for the library owner whose two measured integers DimensionSupplier hands out as floats.
package unnamed;

public class MeasuredOwner {
    public static final class Metrics {
        public Integer primary = 0;
        public Integer secondary = 0;
    }

    public final Metrics metrics = new Metrics();
}
