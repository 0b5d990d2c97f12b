// A name of MutatePriority as a field type (the values are ScrollPriority's).
package unnamed;

public interface OwnerKind {
}
