// Stand-in for the library's boolean supplier interface that DisabledFlag implements.
package unnamed;

public interface Predicate {
    boolean getValue();
}
