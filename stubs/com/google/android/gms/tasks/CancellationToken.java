// Stand-in for com.google.android.gms.tasks.CancellationToken (named in kotlinx.coroutines.tasks).
package com.google.android.gms.tasks;

public abstract class CancellationToken {
}
