// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterNode: a modifier node
// listed in the requester it belongs to.
package unnamed;

public class RegisteredNode extends ElementNode {
    public NodeRegistry registry;
}
