package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** R8-merged static holder; its kotlin-stdlib members hand on to Intrinsics. */
public final class te1 {
    private te1() {
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int r(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** BorderStrokeKt.BorderStroke(width, color): a solid-colour border. */
    public static BorderStroke a(float width, long color) {
        return new BorderStroke(width, new ColorValue(color));
    }

    /** DelegatableNodeKt.addLayoutNodeChildren: the head node of each child layout of node's layout. */
    public static void i(vx1 branches, xu1 node) {
        LayoutNode layout = node.layoutNode;
        if (layout != null) {
            for (LayoutNode child : layout.getChildren()) {
                branches.b(child.z0.getHead());
            }
        }
    }

    /** MutableVector.removeLast of a traversal stack, or null when it is empty. */
    public static xu1 D(vx1 stack) {
        return stack == null || stack.W == 0 ? null : (xu1) stack.k(stack.W - 1);
    }

    /** DelegatableNodeKt.requireLayoutNode. */
    public static gi1 I(xu1 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** DelegatableNodeKt.requireOwner: the owner view above node's layout. */
    public static Object J(xu1 node) {
        return OwnerLookup.requireOwner((LayoutNode) I(node));
    }

    /**
     * LazyDslKt.LazyColumn as its restart lambda (ComposeLambdaInvoker) calls it: handed on to
     * Objects2.lazyColumn, whose argument order this is.
     */
    public static void g(int changed, int changed1, t4 horizontalAlignment, m8 flingBehavior,
            SpacingStrategy verticalArrangement, qh0 overscroll, Function1 content, z11 composer, mk1 state,
            yu1 modifier, r52 contentPadding, boolean userScrollEnabled, boolean reverseLayout) {
        Objects2.lazyColumn(changed, changed1, horizontalAlignment, flingBehavior, verticalArrangement, overscroll,
                content, composer.composer(), state, (Modifier) modifier, (ContentPadding) contentPadding,
                userScrollEnabled, reverseLayout);
    }
}
