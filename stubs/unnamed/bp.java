// Stand-in for the pending request of an ap node: the listener (b) resumed once the node's job is done.
package unnamed;

public class bp {
    public ResultListener b;
}
