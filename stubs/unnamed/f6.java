// Stand-in for compose-ui's platform Clipboard under its obfuscated name (a = setClipEntry): a ClipData
// entry is put on the system clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class f6 {
    public final ClipboardManager clipboardManager;

    public f6(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void a(Object entry) {
        if (entry instanceof ClipData) {
            clipboardManager.setPrimaryClip((ClipData) entry);
        }
    }
}
