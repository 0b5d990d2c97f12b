package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/** Equality and null checks of kotlin.jvm.internal.Intrinsics. */
public abstract class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Reports a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Reports a lateinit property read before it was set. */
    public static void requireNonNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops the stack frames up to the last one of className, as Intrinsics does. */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** BorderStrokeKt.BorderStroke(width, color): a solid-colour border. */
    public static OutlineStroke border(float width, long color) {
        return new OutlineStroke(width, new ColorValue(color));
    }

    /** LazyDslKt.LazyColumn in the argument order ComposeUtils passes. */
    public static void lazyColumn(int changed, int changed1, Object horizontalAlignment, Object flingBehavior,
            Object verticalArrangement, Object overscroll, Function1 content, Composer composer, ListScrollState state,
            Modifier modifier, ContentPadding contentPadding, boolean userScrollEnabled, boolean reverseLayout) {
        LazyListScope.column(modifier.then(contentPadding), state, verticalArrangement, content, composer);
    }

    /** DrawModifierNodeKt.invalidateDraw as PainterElement names it. */
    public static void notifyUpdated(xu1 node) {
        NodeHelpers.invalidateDraw(node);
    }
}
