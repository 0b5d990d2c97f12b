// A name of MutatePriority as a parameter type (the values are ScrollPriority's).
package unnamed;

public interface RenderScope {
}
