// Stand-in for the library owner of the handle SuspendCollector releases when it runs.
package unnamed;

public class SuspendHost {
    public Handle resource;
}
