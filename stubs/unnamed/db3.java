// Stand-in for the library base interface of Dimensioned and PipelineStage (no members).
package unnamed;

public interface db3 {
}
