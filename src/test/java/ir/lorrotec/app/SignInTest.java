/*
 * Exercises MainActivity's sign-in screen against an in-process AccountServer reached through a
 * LocalServer URL. Each test starts signed out with onboarding done and finds the screen's root
 * node. It drives the screen by clicking labelled buttons and typing into tagged fields, and await
 * pumps the main looper until a SemanticsTree dump shows the expected tag or text. Google sign-in
 * with an account reaches assistant-screen and stores the server's user. A missing account or a
 * wrong code leaves the user on the login screen without a token.
 */
package ir.lorrotec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountServer;
import unnamed.LayoutNode;
import unnamed.LocalServer;
import unnamed.SemanticsTree;
import unnamed.ServiceEpochStore;
import unnamed.u8;

/** The sign-in screen against the account server: Google sign-in reaches home, a wrong code or a missing account shows an error. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountServer server = new AccountServer();
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private LayoutNode root;

    @Before
    public void openSignIn() throws Exception {
        LocalServer local = new LocalServer(server);
        // Points the app's base_url at the local server and marks permission onboarding as done,
        // so the first screen is login-screen.
        app.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", local.url()).commit();
        app.getSharedPreferences("lorrotec-onboarding", 0).edit().putBoolean("permissions_v1", true).commit();
        ServiceEpochStore.appContext = app;
        ServiceEpochStore.INSTANCE.clearSession();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        root = SemanticsTree.findHost(controller.get()).root;
        assertTrue(await(screen -> screen.contains("login-screen")));
    }

    @After
    public void signOut() {
        // The screen leaves (its SMS consent receiver unregistered) before the next test's sign-in could recompose it.
        controller.pause().stop().destroy();
        // The Google account and the token live in static fields, so both are cleared for the next
        // test.
        u8.account = null;
        ServiceEpochStore.accessToken.setValue("");
    }

    /** Runs the main thread while the network calls answer, until the screen shows what is awaited. */
    private boolean await(Predicate<String> shown) throws InterruptedException {
        // Runs up to 100 rounds, each advancing main-looper time by 100 ms and sleeping 20 ms of
        // real time so server replies on other threads can arrive. That allows about 10 s of
        // looper time and 2 s of wall time before returning false.
        for (int i = 0; i < 100; i++) {
            if (shown.test(SemanticsTree.dump(root))) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void googleAccountSignsInToHome() throws Exception {
        u8.account = "user@example.com";
        assertTrue(SemanticsTree.click(root, "ورود با گوگل"));
        assertTrue(SemanticsTree.dump(root), await(screen -> screen.contains("assistant-screen")));
        // userOf maps the bearer token back to its user, so the stored userId must be the one the
        // server issued the token to.
        assertEquals(server.userOf("Bearer " + ServiceEpochStore.accessToken.getValue()), ServiceEpochStore.userId);
    }

    @Test
    public void withoutGoogleAccountTheErrorShows() throws Exception {
        assertTrue(SemanticsTree.click(root, "ورود با گوگل"));
        assertTrue(await(screen -> screen.contains("login-status")));
        assertFalse(SemanticsTree.dump(root).contains("assistant-screen"));
        assertNull(server.userOf("Bearer " + ServiceEpochStore.accessToken.getValue()));
    }

    @Test
    public void wrongCodeShowsItsError() throws Exception {
        SemanticsTree.type(root, "login-phone", "09120000000");
        assertTrue(SemanticsTree.click(root, "ارسال کد"));
        assertTrue(await(screen -> screen.contains("login-code")));
        // Each sent SMS is an array whose index 1 is the code; the typed code is chosen to differ
        // from it, 111111 when the code is 000000 and 000000 otherwise.
        String code = server.sentSms.get(0)[1];
        SemanticsTree.type(root, "login-code", code.equals("000000") ? "111111" : "000000");
        assertTrue(SemanticsTree.dump(root), await(screen -> screen.contains("text=\"invalid_code\"")));
        assertEquals("", ServiceEpochStore.accessToken.getValue());
    }

    /** SMS User Consent: denied, the code field stays empty for typing; allowed, the SMS's code is filled in and sent, reaching home. */
    @Test
    public void smsConsentDeniedLeavesTheFieldAllowedSignsIn() throws Exception {
        SemanticsTree.type(root, "login-phone", "09120000000");
        // The first round denies consent and the second allows it; send is tapped in each round so
        // a fresh SMS and consent prompt arrive.
        for (boolean allow : new boolean[]{false, true}) {
            assertTrue(SemanticsTree.click(root, "ارسال کد"));
            // retrieveSms hands a sent SMS to the app, and answerConsent succeeds once a consent
            // prompt is waiting to be answered.
            assertTrue(await(screen -> DeviceHost.retrieveSms(app, server.sentSms) != null));
            assertTrue(await(screen -> DeviceHost.answerConsent(controller.get(), allow)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After a denial the code field must be empty and editable; in the allowed round the
            // check passes on allow alone.
            assertTrue(SemanticsTree.dump(root), allow || SemanticsTree.dump(root).contains("tag=\"login-code\" input=\"\" description=\"کد تأیید\" editable"));
        }
        assertTrue(SemanticsTree.dump(root), await(screen -> screen.contains("assistant-screen")));
    }
}
