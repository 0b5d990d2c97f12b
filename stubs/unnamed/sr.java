// Stand-in for the log tag holder of androidx.window's window-bounds calculation
// (WindowMetricsCalculatorCompat), under its obfuscated name.
package unnamed;

public final class sr {
    public static final String b = "WindowMetricsCalculatorCompat";

    private sr() {
    }
}
