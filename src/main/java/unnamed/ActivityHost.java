/*
 * Contract for an object that supplies an Activity, holds and registers LifecycleCallback
 * instances, and starts activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityHost {
    Activity getActivity();

    LifecycleCallback getLifecycleCallback();

    void addCallback(LifecycleCallback callback);

    void startActivityForResult(Intent intent, int i);
}
