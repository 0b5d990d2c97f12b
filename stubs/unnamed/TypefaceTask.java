// Stand-in for androidx.core.provider.CallbackWithHandler's Runnables: delivers a loaded typeface
// (kind 1) or a failure reason (kind 0) to a FontCallback.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceTask implements Runnable {
    private final FontCallback callback;
    private final Typeface typeface;
    private final int reason;
    private final byte kind;

    public TypefaceTask(FontCallback callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.reason = 0;
        this.kind = kind;
    }

    public TypefaceTask(FontCallback callback, int reason, byte kind) {
        this.callback = callback;
        this.typeface = null;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.onTypefaceRetrieved(typeface);
        } else {
            callback.onTypefaceRequestFailed(reason);
        }
    }
}
