// Stand-in for a ModifierNodeElement built from a Function1 block: its node keeps the block (nothing
// here runs it).
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class y60 extends ev1 {
    public final Function1 block;

    /** The node of the element. */
    public static final class BlockNode extends Node {
        public Function1 block;
    }

    public y60(Function1 block) {
        this.block = block;
    }

    @Override
    public xu1 f() {
        BlockNode node = new BlockNode();
        node.block = block;
        return node;
    }

    @Override
    public void g(xu1 node) {
        ((BlockNode) node).block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y60 && Objects.equals(((y60) other).block, block);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(block);
    }
}
