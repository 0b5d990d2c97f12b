// Stand-in for a holder of a default MeasurePolicy (a popup's layout policy).
package unnamed;

public abstract class MeasurePolicies {
    public static final MeasurePolicy defaultPolicy = new MeasurePolicy() {
    };
}
