// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverClient {
    /** Starts listening for one SMS from the sender (any sender when null); completes at once. */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
