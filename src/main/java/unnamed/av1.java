package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines' withTimeout for coroutine bodies that pass their continuation by hand. */
public final class av1 {
    private av1() {
    }

    public static Object A(long timeMillis, Function2 block, BaseCoroutine continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    /** Guava's Strings.lenientFormat: each %s takes the next argument; arguments left over follow in square brackets. */
    public static String D(String template, Object... args) {
        String text = String.valueOf(template);
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
