// Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat's API 29 outline.
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }
}
