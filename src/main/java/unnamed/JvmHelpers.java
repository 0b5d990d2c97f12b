package unnamed;

/** Merged small helpers: a close for kotlin.io's closeFinally, and a message builder. */
public final class JvmHelpers {
    private JvmHelpers() {
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
