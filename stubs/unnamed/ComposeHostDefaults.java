// Stand-in for androidx.activity.compose.ComponentActivityKt: DefaultActivityContentLayoutParams.
package unnamed;

import android.view.ViewGroup;

public abstract class ComposeHostDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
