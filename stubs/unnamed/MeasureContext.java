// Stand-in for what background text measurement resolves a text style's defaults against (the
// layout direction and density of the measure scope).
package unnamed;

public interface MeasureContext {
}
