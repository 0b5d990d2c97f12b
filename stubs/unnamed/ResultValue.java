// Stand-in for com.google.android.gms.common.api.Result: the result of a Play-services call.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultValue {
    Status getStatus();
}
