// Stand-in for androidx.compose.ui.window.PopupLayout under its obfuscated name (m0 = windowManager,
// n0 = params, o = updateParameters, r = updatePosition). PopupLayout, its humanized name, extends it.
// The stand-in keeps what it is given; it lays out nothing.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;

public abstract class sa2 extends FrameLayout {
    public final WindowManager m0;
    public final WindowManager.LayoutParams n0 = new WindowManager.LayoutParams();
    public va2 positionProvider;
    public Function0 onDismissRequest;
    public wa2 properties;
    public String testTag;
    public Object layoutDirection;
    public int positionUpdates;

    protected sa2(Context context) {
        super(context);
        m0 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setPositionProvider(va2 provider) {
        positionProvider = provider;
    }

    /** updatePosition. */
    public void r() {
        positionUpdates++;
    }

    /** updateParameters. */
    public void o(Function0 onDismissRequest, wa2 properties, String testTag, Object layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
