// A name of MutatePriority (the values are ScrollPriority's).
package unnamed;

public interface xx1 {
    ScrollPriority Default = ScrollPriority.Default;
}
