/*
 * Sets two chains on one LayoutNode that differ only in the ValueNodeElement's block, and checks
 * that the node on the chain is kept and updated rather than replaced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;

/** The first commit's ValueNodeElement (layout { } modifier element) on a layout node's chain. */
public class ModifierNodesTest {
    @Test
    public void valueElementKeepsItsNodeAndSwapsTheBlock() {
        // Two separate lambdas, so assertSame can tell which block the node holds.
        Function3 first = (scope, measurable, constraints) -> Unit.INSTANCE;
        Function3 second = (scope, measurable, constraints) -> Unit.INSTANCE;
        LayoutNode layoutNode = new LayoutNode();

        layoutNode.setModifier(new TestTagElement("box").then(new ValueNodeElement(first)));
        xh1 node = (xh1) layoutNode.z0.g;
        assertSame(first, node.i0);

        layoutNode.setModifier(new TestTagElement("box").then(new ValueNodeElement(second)));
        assertSame(node, layoutNode.z0.g);
        assertSame(second, node.i0);
        // The tag element stays on the chain and still reaches the node's semantics.
        assertEquals("box", layoutNode.semantics().get(SemanticsProperties.TEST_TAG));
    }
}
