package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * Conflated compose statics: pointerModifier = Modifier.pointerInput (the block is kept on the node;
 * no pointer events reach it here), rememberLauncher = rememberLauncherForActivityResult.
 */
public final class InputHelpers {
    private InputHelpers() {
    }

    /** SuspendPointerInputElement: the pointer-input block of a modifier. */
    public static final class PointerInputElement extends ev1 {
        public final Object block;

        PointerInputElement(Object block) {
            this.block = block;
        }

        @Override
        public xu1 f() {
            PointerInputNode node = new PointerInputNode();
            node.block = block;
            return node;
        }

        @Override
        public void g(xu1 node) {
            ((PointerInputNode) node).block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PointerInputElement && Objects.equals(((PointerInputElement) other).block, block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }

    /** SuspendingPointerInputModifierNode: keeps the block. */
    public static final class PointerInputNode extends Node {
        public Object block;
    }

    public static Modifier pointerModifier(Object block) {
        return new PointerInputElement(block);
    }

    public static LauncherHolder rememberLauncher(Object contract, Function1 onResult, Composer composer, int changed) {
        return RuntimeHelpers.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
