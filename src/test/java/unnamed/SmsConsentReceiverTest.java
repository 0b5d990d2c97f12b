/*
 * Registers a TaggedReceiver for the SMS retrieval broadcast and requires the broadcaster to hold
 * the SEND permission. It then sends two broadcasts that carry the same consent intent, one with
 * Status.b0 and one with new Status(0), and counts what reaches the launcher. The launcher is an
 * anonymous LauncherBase that records its inputs, reached through a LauncherRef inside a
 * LauncherHolder. Afterwards, DisposeCallback must leave no receiver registered for the action.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SmsConsentReceiverTest {
    /** A successful SMS_RETRIEVED hands its consent intent to the screen's launcher; a timeout does not. */
    @Test
    public void consentIntentOfRetrievedSmsIsLaunched() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> launched = new ArrayList<>();
        LauncherRef ref = new LauncherRef();
        // The fake launcher only records each input, so the test can count launches and inspect
        // what was launched.
        ref.current = new LauncherBase() {
            @Override
            public void launch(Object input) {
                launched.add(input);
            }
        };
        TaggedReceiver receiver = new TaggedReceiver(new LauncherHolder(ref), (byte) 1);
        ContextCompat.registerReceiver(app, receiver,
                new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND", 2);

        // Play services sends it holding the SEND permission.
        Shadows.shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        // Both broadcasts share one consent intent, so the launched input is identified only by
        // its action.
        Intent consent = new Intent("consent");
        app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra(TaggedReceiver.EXTRA_STATUS, Status.b0)
                .putExtra(TaggedReceiver.EXTRA_CONSENT_INTENT, consent));
        app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra(TaggedReceiver.EXTRA_STATUS, new Status(0))
                .putExtra(TaggedReceiver.EXTRA_CONSENT_INTENT, consent));
        // Broadcasts are delivered on the main looper; idling it runs both deliveries before the
        // asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Exactly one launch is expected: the broadcast carrying Status(0) is delivered too, but
        // must not launch anything.
        assertEquals(1, launched.size());
        assertEquals("consent", ((Intent) launched.get(0)).getAction());

        // Disposing must unregister the receiver, which the empty receiver list for the action
        // then confirms.
        new DisposeCallback(app, receiver, (byte) 0).dispose();
        assertEquals(0, Shadows.shadowOf(app).getReceiversForIntent(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")).size());
    }
}
