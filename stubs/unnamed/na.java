// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt.Path() (a) and the graphics
// InlineClassHelper's throwIllegalArgumentException (b).
package unnamed;

public final class na {
    private na() {
    }

    public static la a() {
        return new la();
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
