/*
 * Forwards a dialog's cancel to the dl0 that owns it, passing that dl0's own U0 dialog; when U0 is
 * null, nothing happens.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class zk0 implements DialogInterface.OnCancelListener {
    public final dl0 U;

    public zk0(dl0 fragment) {
        this.U = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dl0 fragment = this.U;
        Dialog dialog = fragment.U0;
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
