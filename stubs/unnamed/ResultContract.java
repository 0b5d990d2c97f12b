// Stand-in for androidx.activity.result.contract.ActivityResultContract: the request intent for an input,
// and the output read from the result.
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ResultContract {
    Intent createIntent(Context context, Object input);

    Object parseResult(Intent intent, int resultCode);
}
