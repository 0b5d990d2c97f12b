// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder under its obfuscated name (o0 =
// runUpdate): the view group that hosts an Android view inside a composition.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class yc extends FrameLayout {
    public tc o0;

    public yc(Context context) {
        super(context);
    }
}
