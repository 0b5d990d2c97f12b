// Stand-in for androidx.core.app.RemoteInput.Api28Impl: marks reply results as typed free-form input.
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;

public abstract class ReplyIntents {
    public static void prepare(Intent intent) {
        RemoteInput.setResultsSource(intent, RemoteInput.SOURCE_FREE_FORM_INPUT);
    }
}
