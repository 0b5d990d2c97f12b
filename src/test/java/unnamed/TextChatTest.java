/*
 * Starts the main activity signed in, against a MockWebServer that answers the auth/me session
 * check with an empty object and every other path with 404. The test finds nodes in the activity's
 * semantics tree by label, opens the text chat, types into the input field and presses send. It
 * then polls a dump of the chat messages until the dump has at least three lines. The settle
 * helper advances the main looper in 100 ms steps with short real sleeps. The token is cleared
 * after each test.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ir.lorrotec.app.MainActivity;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in, the home screen's text chat opens, and a sent message shows in the chat with the controller's reply. */
@RunWith(RobolectricTestRunner.class)
public class TextChatTest {
    @After
    public void signOut() {
        ServiceEpochStore.accessToken.setValue("");
    }

    /**
     * Ten rounds of 100 ms of looper time plus 10 ms of real sleep. The real sleep gives worker
     * threads time to post their results back to the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void sentTextShowsInChat() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                @Override
                public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                    // Only the session check succeeds; every other request gets a 404.
                    return request.getPath().endsWith("/auth/me") ? new MockResponse().setBody("{}") : new MockResponse().setResponseCode(404);
                }
            });
            server.start();
            Context context = RuntimeEnvironment.getApplication();
            ServiceEpochStore.appContext = context;
            context.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", server.url("/").toString()).commit();
            context.getSharedPreferences("lorrotec-onboarding", 0).edit().putBoolean("permissions_v1", true).commit();
            ServiceEpochStore.accessToken.setValue("token-1");

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            server.takeRequest(); // the session check
            LayoutNode root = SemanticsTree.findHost(activity).root;
            // Polls for up to 50 settle rounds, about 50 seconds of looper time, until the
            // open-chat button appears.
            for (int i = 0; i < 50 && SemanticsTree.find(root, "باز کردن چت متنی") == null; i++) {
                settle();
            }
            assertTrue(SemanticsTree.click(root, "باز کردن چت متنی"));
            assertTrue(SemanticsTree.type(root, "chat-input-field", "سلام"));
            assertTrue(SemanticsTree.click(root, "ارسال"));
            String chat = "";
            // Stops once the dump has at least three lines, or after 50 rounds.
            for (int i = 0; i < 50 && chat.split("\n").length < 3; i++) {
                settle();
                chat = SemanticsTree.dump(SemanticsTree.find(root, "chat-messages"));
            }
            // The dump is passed as the failure message, so a failing run shows what the chat
            // held.
            assertTrue(chat, chat.contains("text=\"سلام\""));
            assertTrue(chat, chat.split("\n").length >= 3);
        }
    }
}
