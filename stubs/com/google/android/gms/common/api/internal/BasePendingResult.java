// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult: a result that a
// Play-services call completes later. j is its per-thread "transform running" flag.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    public static final ThreadLocal<Boolean> j = ThreadLocal.withInitial(() -> Boolean.FALSE);

    /** The status the result was completed with, or null while pending. */
    public Status status;

    /** Completes the result with a failure status unless it is already complete. */
    public void c(Status failure) {
        synchronized (this) {
            if (status == null) {
                status = failure;
            }
        }
    }
}
