// Stand-in for a suspended awaiter (a cancellable continuation's handle) kept in a pending list and
// removed from it when its continuation is cancelled.
package unnamed;

public interface bd0 {
}
