/*
 * Interface that declares nothing beyond what it inherits from db3.
 */
package unnamed;

public interface PipelineStage extends db3 {
}
