// Stand-in for androidx.fragment.app.DialogFragment's dismiss notification: the dialog and the
// listener its posted dismiss runnable calls.
package unnamed;

import android.content.DialogInterface;

public final class DialogSheet {
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface dialog;
}
