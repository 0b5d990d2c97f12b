/*
 * Runs MainActivity under Robolectric against a MockWebServer and follows its content through
 * three screens by dumping the semantics tree after each step. Stored settings are prepared before
 * launch, and the main looper is idled after every state change so each recomposition lands before
 * the next assertion.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import ir.lorrotec.app.MainActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MainActivity's content goes from the permissions screen, through sign-in while
 * there is no session, to the assistant's home once a session is published. The session check ("me")
 * is answered by a local server saved as the server address.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingGateTest {
    @Test
    public void gateShowsPermissionsThenSignInThenHome() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The single queued "{}" response answers the session check once a token exists.
            server.enqueue(new MockResponse().setBody("{}"));
            server.start();
            Context context = RuntimeEnvironment.getApplication();
            // Set before any store call below.
            ServiceEpochStore.appContext = context;
            context.getSharedPreferences("lorrotec-settings", 0).edit()
                    .putString("base_url", UrlFunctions.normalizeBaseUrl(server.url("/").toString(), true)).commit();
            // Starting without a session keeps the gate on sign-in after the permissions step.
            ServiceEpochStore.INSTANCE.clearSession();

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LayoutNode root = SemanticsTree.findHost(activity).root;
            String permissions = SemanticsTree.dump(root);
            assertTrue(permissions, permissions.contains("راه‌اندازی دسترسی‌های چشم"));

            // The click must also persist permissions_v1 in the onboarding preferences, which is
            // checked next.
            assertTrue(SemanticsTree.click(root, "ادامه و ورود به حساب"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(context.getSharedPreferences("lorrotec-onboarding", 0).getBoolean("permissions_v1", false));
            String signIn = SemanticsTree.dump(root);
            assertTrue(signIn, signIn.contains("login-screen"));

            // Publishing a token starts the session check against the local server.
            ServiceEpochStore.accessToken.updateValue(null, "session-token");
            shadowOf(Looper.getMainLooper()).idle();
            // Waits until that request has reached the server, then idles again so the
            // recomposition from its answer runs before the dump.
            server.takeRequest();
            shadowOf(Looper.getMainLooper()).idle();
            String home = SemanticsTree.dump(root);
            assertFalse(home, home.contains("login-screen"));
            assertFalse(home, home.contains("راه‌اندازی دسترسی‌های چشم"));
        }
    }
}
