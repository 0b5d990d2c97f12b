// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient: a started consent stays
// open (consentOpen) until the host, as Play services, delivers the next SMS and clears it.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverClient {
    /** Whether a consent request waits for an SMS. */
    public static volatile boolean consentOpen;

    /** Starts listening for one SMS from the sender (any sender when null); completes at once. */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        consentOpen = true;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
