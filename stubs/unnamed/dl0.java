// Stand-in for androidx.fragment.app.DialogFragment as zk0 reaches it: its dialog (U0 = mDialog)
// and onCancel.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class dl0 implements DialogInterface.OnCancelListener {
    public Dialog U0;

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
