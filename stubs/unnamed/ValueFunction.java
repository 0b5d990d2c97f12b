// Stand-in for androidx.arch.core.util.Function (core-common is not served): a one-argument
// function, the form Futures.transform takes.
package unnamed;

public interface ValueFunction {
    Object apply(Object input);
}
