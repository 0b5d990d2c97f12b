// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (SMS User Consent). Starting the
// consent succeeds, but no Play services run here, so no SMS_RETRIEVED broadcast ever follows: the
// user types the code.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
