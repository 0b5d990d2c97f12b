/*
 * Receives the sent-status broadcast for each part of an outgoing SMS and updates the matching
 * SmsSendRequest in SmsSendTracker. The broadcast names the request and the part index. The
 * receiver records each part once, keeps a sticky failure flag, and posts one status message when
 * every part has reported. All of this runs while holding the tracker's lock, since the pending
 * map and request state are shared.
 */
package ir.lorrotec.app.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;

import unnamed.SmsSendRequest;
import unnamed.SmsSendTracker;

public final class SmsSentReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        SmsSendTracker tracker = SmsSendTracker.INSTANCE;
        String stringExtra = intent.getStringExtra("request");
        if (stringExtra == null) {
            stringExtra = "";
        }
        // A missing part index defaults to -1, and the range check below ignores it.
        int intExtra = intent.getIntExtra("part", -1);
        // -1 is Activity.RESULT_OK; any other result code marks this part as failed.
        boolean succeeded = getResultCode() == -1;
        synchronized (tracker) {
            LinkedHashMap map = SmsSendTracker.pendingRequests;
            SmsSendRequest request = (SmsSendRequest) map.get(stringExtra);
            if (request == null) {
                return;
            }
            // A part counts only if its index is within 0 to partCount-1 and is new to sentParts,
            // so a repeated broadcast for a part leaves the failure flag and completion count
            // unchanged.
            if (intExtra >= 0 && intExtra < request.partCount && request.sentParts.add(Integer.valueOf(intExtra))) {
                request.failed = request.failed || !succeeded;
                // With partCount 3, reports for parts 0, 2 and 1 complete the request on the
                // third, which removes it and posts a failure message if any part failed, or
                // otherwise a message that the network accepted the send.
                if (request.sentParts.size() == request.partCount) {
                    map.remove(stringExtra);
                    SmsSendTracker.statusMessages.post(request.failed ? "ارسال پیامک کامل نشد؛ ممکن است بخشی ارسال شده باشد. ارسال خودکار تکرار نمی‌شود." : "ارسال پیامک توسط شبکه تأیید شد؛ تحویل به مخاطب هنوز تأیید نشده است.");
                    return;
                }
                return;
            }
        }
    }
}
