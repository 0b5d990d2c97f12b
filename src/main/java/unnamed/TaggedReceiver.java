package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * The SMS User Consent receiver of the code screen (kind 1): when Play services hands over an SMS
 * with a successful status, the consent intent it carries is launched so the user can share the
 * code. Other statuses (a timeout) leave the user to type the code.
 */
public final class TaggedReceiver extends BroadcastReceiver {
    static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    public final LauncherHolder holder;
    public final byte kind;

    public TaggedReceiver(LauncherHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Object status = extras == null ? null : extras.get(EXTRA_STATUS);
        if (!(status instanceof Status) || ((Status) status).statusCode != 0) {
            return;
        }
        Object consent = extras.get(EXTRA_CONSENT_INTENT);
        if (consent instanceof Intent) {
            holder.launch(consent);
        }
    }
}
