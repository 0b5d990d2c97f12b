/*
 * Exercises SmsSentReceiver by sending it the same per-part broadcasts the system would, then
 * checking SmsSendTracker's shared state. Each test puts a SmsSendRequest for a given part count
 * into the static pendingRequests map and reports parts with result codes. The request stays
 * pending until every part in range has been reported once, then leaves the map and posts a
 * success or failure status. Repeated and out-of-range parts, and reports for requests not in the
 * map, change nothing.
 */
package ir.lorrotec.app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import unnamed.SmsSendRequest;
import unnamed.SmsSendTracker;

@RunWith(RobolectricTestRunner.class)
public class SmsSentReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * pendingRequests and statusMessages are static and outlive each test, so both are reset here;
     * the status goes back to empty text so tests can assert that nothing was posted.
     */
    @Before
    public void clear() {
        SmsSendTracker.pendingRequests.clear();
        SmsSendTracker.statusMessages.post("");
    }

    /** Reports one sent part the way the system does: a broadcast to the receiver carrying the send's result code. */
    private void report(String request, int part, int resultCode) {
        // The action carries the request and part so each report is its own broadcast; sending it
        // ordered with an initial result code is how the receiver gets the send's outcome.
        context.sendOrderedBroadcast(new Intent(context, SmsSentReceiver.class)
                .setAction("ir.lorrotec.app.SMS_SENT." + request + "." + part)
                .putExtra("request", request).putExtra("part", part), null, null, null, resultCode, null, null);
        // The receiver runs on the main looper, so it must be drained before any assertion reads
        // the tracker.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String status() {
        return (String) SmsSendTracker.statusMessages.getMessages().getValue();
    }

    @Test
    public void completesWhenEveryPartIsReported() {
        SmsSendTracker.pendingRequests.put("r1", new SmsSendRequest(2));
        report("r1", 0, Activity.RESULT_OK);
        // A repeated part does not complete the request early.
        report("r1", 0, Activity.RESULT_OK);
        assertTrue(SmsSendTracker.pendingRequests.containsKey("r1"));
        assertEquals("", status());
        report("r1", 1, Activity.RESULT_OK);
        assertFalse(SmsSendTracker.pendingRequests.containsKey("r1"));
        assertTrue(status().startsWith("ارسال پیامک توسط شبکه تأیید شد"));
    }

    @Test
    public void onePartFailedFailsTheRequest() {
        SmsSendTracker.pendingRequests.put("r2", new SmsSendRequest(2));
        report("r2", 0, SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        // Out of range: ignored.
        report("r2", 2, Activity.RESULT_OK);
        report("r2", -1, Activity.RESULT_OK);
        // Only the failed part 0 is recorded, which shows a failed part still counts as reported.
        assertEquals(1, SmsSendTracker.pendingRequests.get("r2").sentParts.size());
        // Part 1 completes the set; because part 0 failed, the request is removed with the failure
        // status, not the success one.
        report("r2", 1, Activity.RESULT_OK);
        assertNull(SmsSendTracker.pendingRequests.get("r2"));
        assertTrue(status().startsWith("ارسال پیامک کامل نشد"));
    }

    @Test
    public void unknownRequestIsIgnored() {
        // "nobody" was never put in pendingRequests, so the report posts no status.
        report("nobody", 0, Activity.RESULT_OK);
        assertEquals("", status());
    }
}
