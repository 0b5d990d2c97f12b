// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (SMS User Consent). Starting the
// consent only records that a request is open (SmsRetrieverClient.consentOpen): no Play services
// run here, so the host plays their part, sending the SMS_RETRIEVED broadcast and answering the
// consent dialog with EXTRA_SMS_MESSAGE.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    /** The consent dialog's result extra: the whole SMS the user allowed. */
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
