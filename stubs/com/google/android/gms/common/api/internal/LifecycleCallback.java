// Stand-in for com.google.android.gms.common.api.internal.LifecycleCallback: a callback that a
// Play-services API registers with its host activity.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
}
