// Stand-in for the API 30 outline of android.view.WindowInsets.Builder.setInsets(int, Insets).
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
