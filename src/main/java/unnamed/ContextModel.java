package unnamed;

import android.content.Context;

/** The state object ActionLauncher kind 1 builds for a screen: it holds the application context. */
public final class ContextModel {
    public final Context context;

    public ContextModel(Context context) {
        this.context = context.getApplicationContext();
    }
}
