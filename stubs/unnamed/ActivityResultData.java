// Stand-in for androidx.activity.result.ActivityResult: the result code and data of a finished activity.
package unnamed;

import android.content.Intent;

public final class ActivityResultData {
    public final Intent data;
    public final int resultCode;

    public ActivityResultData(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
