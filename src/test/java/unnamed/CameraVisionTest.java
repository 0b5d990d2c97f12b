/*
 * Opens the main activity signed in against a local account server and checks the camera screen
 * and the text chat through the semantics tree. openApp runs the OTP request-and-verify exchange
 * to get an access token, stores the base URL, marks onboarding permissions done, grants camera
 * and microphone, and resets the voice settings holder before building the activity. Each test
 * clicks nodes found by their text or tag, then waits with await until the dumped tree shows the
 * expected text. Some tests read the controller's UI state through the holder instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import ir.lorrotec.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The camera screen as the user meets it, signed in on this machine's server stand-in: the camera starts and its status
 * shows, the capture button and the refresh describe the current frame, the live tab sends frames until it is left, a picked image is described (a cancelled pick
 * sends nothing), a visual question goes with the frame, and the chat's failed image is retried.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraVisionTest {
    private MainActivity activity;
    private LayoutNode root;

    @Before
    public void openApp() throws Exception {
        AccountServer accounts = new AccountServer();
        LocalServer server = new LocalServer(accounts);
        // dispatch returns an array whose second element is the response body; the challenge id
        // taken from it goes into the verify call.
        JSONObject challenge = new JSONObject(accounts.dispatch("POST", "/api/v1/auth/otp/request", "{\"phone\":\"09120000000\"}", null)[1]);
        // The verification code is the second field of the first SMS the account server recorded.
        JSONObject session = new JSONObject(accounts.dispatch("POST", "/api/v1/auth/otp/verify", new JSONObject()
                .put("challenge_id", challenge.getString("challenge_id")).put("code", accounts.sentSms.get(0)[1]).toString(), null)[1]);
        android.content.Context context = RuntimeEnvironment.getApplication();
        ServiceEpochStore.appContext = context;
        // commit stores the base URL synchronously, before the activity is built.
        context.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", server.url()).commit();
        context.getSharedPreferences("lorrotec-onboarding", 0).edit().putBoolean("permissions_v1", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        ServiceEpochStore.accessToken.setValue(session.getString("access_token"));
        // One holder per process: each test's application gets its own.
        java.lang.reflect.Field holder = VoiceSettingsHolder.class.getDeclaredField("holder");
        holder.setAccessible(true);
        holder.set(null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Root of the composed tree, which SemanticsTree searches and dumps at every step.
        root = SemanticsTree.findHost(activity).root;
        // Setup ends only once the camera entry point is on screen, so every test starts from a
        // loaded home screen.
        await("باز کردن دوربین برای توصیف محیط و تصویر");
    }

    @After
    public void signOut() throws Exception {
        // Clearing the token and the holder after each test keeps one test's session and
        // controller out of the next.
        ServiceEpochStore.accessToken.setValue("");
        java.lang.reflect.Field holder = VoiceSettingsHolder.class.getDeclaredField("holder");
        holder.setAccessible(true);
        holder.set(null, null);
    }

    /** Lets the app's clock and its network work run until the screen holds text, or about 15 s have passed ("-": 0.1 s). */
    private String await(String text) throws InterruptedException {
        String screen = "";
        // Returns the last dump even when the text never appears. Callers pass it as the assert
        // message, so a failure shows the screen.
        for (int i = 0; i < ("-".equals(text) ? 1 : 150) && !screen.contains(text); i++) {
            // idleFor advances the main looper's clock by 100 ms and runs the work due in that
            // span. The short real sleep gives background network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            screen = SemanticsTree.dump(root);
        }
        return screen;
    }

    private String openCamera() throws InterruptedException {
        assertTrue(SemanticsTree.click(root, "باز کردن دوربین برای توصیف محیط و تصویر"));
        // Waits for the ready status, which the tests then match under the "camera-status" tag.
        return await("دوربین آماده است.");
    }

    @Test
    public void captureDescribesTheCameraFrame() throws Exception {
        String camera = openCamera();
        assertTrue(camera, camera.contains("tag=\"camera-status\" text=\"دوربین آماده است.\""));
        // Clicks by role, reaching the capture control on the camera screen.
        assertTrue(SemanticsTree.click(root, "role=Button"));
        // The stand-in camera's frames are 1280x960 and grey.
        String screen = await("1280 در 960");
        assertTrue(screen, screen.contains("رنگ غالب آن خاکستری"));
    }

    @Test
    public void refreshAsksForTheCurrentViewAgain() throws Exception {
        openCamera();
        assertTrue(SemanticsTree.click(root, "بررسی دوباره تصویر"));
        String screen = await("1280 در 960");
        // The status quotes the request that the refresh sent again.
        assertTrue(screen, screen.contains("tag=\"camera-status\" text=\"دربارهٔ «تصویر را توصیف کن»"));
    }

    @Test
    public void backAndTheDockCameraButtonLeaveTheCamera() throws Exception {
        openCamera();
        assertTrue(SemanticsTree.click(root, "بازگشت به دستیار"));
        // After back, the assistant dock is shown again.
        assertTrue(await("assistant-dock").contains("tag=\"assistant-dock\""));
        openCamera();
        assertTrue(SemanticsTree.click(root, "دوربین"));
        String screen = await("assistant-dock");
        // Leaving through the dock's camera button shows the dock and removes the camera status
        // from the tree.
        assertTrue(screen, screen.contains("tag=\"assistant-dock\"") && !screen.contains("camera-status"));
    }

    @Test
    public void pickedImageIsDescribedAndCancelledPickSendsNothing() throws Exception {
        openCamera();
        assertTrue(SemanticsTree.click(root, "انتخاب تصویر"));
        // The picker intent asks for any image type. The first pick is answered with result code 0
        // (cancelled) and no data.
        ShadowActivity.IntentForResult cancelled = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("image/*", cancelled.intent.getType());
        shadowOf(activity).receiveResult(cancelled.intent, 0, null);
        assertTrue(SemanticsTree.click(root, "انتخاب تصویر"));
        ShadowActivity.IntentForResult picked = shadowOf(activity).getNextStartedActivityForResult();
        Bitmap scene = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        // A 90x60 bitmap filled with one colour is saved as PNG in the cache and returned with
        // result code -1 (OK) as a file URI.
        scene.eraseColor(Color.rgb(230, 200, 20));
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            scene.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picked.intent, -1, new Intent().setData(Uri.fromFile(file)));
        StringBuilder replies = new StringBuilder();
        // The description lands in the chat list rather than on the camera screen. Each pass
        // therefore waits 0.1 s and rebuilds the text from every item's reply in the controller's
        // UI state, for up to 150 passes, until the 90 by 60 size appears.
        for (int i = 0; i < 150 && replies.indexOf("90 در 60") < 0; i++) {
            await("-");
            replies.setLength(0);
            for (Object message : ((UiState) VoiceSettingsHolder.INSTANCE.get(activity).controller.uiState.getValue()).items) {
                replies.append(((ChatMessage) message).reply).append('\n');
            }
        }
        assertTrue(replies.toString(), replies.toString().contains("رنگ غالب آن زرد"));
        // split(...).length - 1 counts the word's occurrences. Each reply ends with a newline, so
        // a match at the end of a reply still leaves a piece after it. Exactly one description
        // shows that the cancelled pick sent no request.
        assertEquals(replies.toString(), 1, replies.toString().split("پیکسل").length - 1);
    }

    @Test
    public void liveTabAnalysesFramesUntilLeft() throws Exception {
        openCamera();
        assertTrue(SemanticsTree.click(root, "زنده"));
        String screen = await("1280 در 960");
        // The live tab's status describes a frame without the user pressing capture.
        assertTrue(screen, screen.contains("tag=\"camera-status\" text=\"تصویری"));
        VoiceAssistantController controller = VoiceSettingsHolder.INSTANCE.get(activity).controller;
        // Clicking the other tab leaves live mode.
        assertTrue(SemanticsTree.click(root, "عکس"));
        await("-");
        // The scene shown when live mode was left. Twenty more 0.1 s waits must leave this same
        // object in place, so no new frame was analysed.
        Object scene = ((UiState) controller.uiState.getValue()).liveScene;
        for (int i = 0; i < 20; i++) {
            await("-");
        }
        // Compared by identity, so even an equal new scene would fail the check.
        assertTrue(scene == ((UiState) controller.uiState.getValue()).liveScene);
    }

    @Test
    public void spokenVisualQuestionGoesWithTheFrame() throws Exception {
        openCamera();
        // The utterance is handed to the controller directly, without speech recognition, while
        // the camera screen is open.
        VoiceSettingsHolder.INSTANCE.get(activity).controller.handleUtterance("این چیه");
        String screen = await("1280 در 960");
        // The reply quotes the spoken question, so the question travelled with the frame.
        assertTrue(screen, screen.contains("دربارهٔ «این چیه»"));
    }

    @Test
    public void chatStopEndsTheAnswerOnItsWay() throws Exception {
        assertTrue(SemanticsTree.click(root, "باز کردن چت متنی"));
        assertTrue(SemanticsTree.type(root, "chat-input-field", "سلام"));
        assertTrue(SemanticsTree.click(root, "ارسال"));
        // One idle starts the send. The stop button must already be on screen while the answer is
        // on its way, and the dump is the failure message if it is not.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SemanticsTree.dump(root), SemanticsTree.click(root, "توقف پاسخ"));
        String chat = await("درخواست متوقف شد");
        // The stopped notice shows inside the chat panel, which stays open.
        assertTrue(chat, chat.contains("text=\"درخواست متوقف شد\"") && chat.contains("tag=\"assistant-chat-panel\""));
    }

    @Test
    public void chatImageGoesWithTheTypedText() throws Exception {
        assertTrue(SemanticsTree.click(root, "باز کردن چت متنی"));
        assertTrue(SemanticsTree.type(root, "chat-input-field", "این چیه"));
        assertTrue(SemanticsTree.click(root, "افزودن تصویر"));
        ShadowActivity.IntentForResult picked = shadowOf(activity).getNextStartedActivityForResult();
        Bitmap scene = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getCacheDir(), "typed.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            scene.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picked.intent, -1, new Intent().setData(Uri.fromFile(file)));
        String chat = await("دربارهٔ «این چیه»: تصویری");
        // The typed text and the picked image go out as one request: the reply quotes the text and
        // carries the image size, and the input field is empty afterwards.
        assertTrue(chat, chat.contains("90 در 60") && chat.contains("input=\"\""));
    }

    @Test
    public void failedChatImageIsRetried() throws Exception {
        assertTrue(SemanticsTree.click(root, "باز کردن چت متنی"));
        assertTrue(SemanticsTree.click(root, "افزودن تصویر"));
        ShadowActivity.IntentForResult picked = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes that no image decoder can read, so loading the picked image fails.
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(picked.intent, -1, new Intent().setData(Uri.fromFile(file)));
        // Waits until the failed image shows as a clickable entry.
        await("تصویر خوانده نشد.\" clickable");
        assertTrue(SemanticsTree.click(root, "تصویر خوانده نشد."));
        // After the click the failure appears twice, one entry under the other at the dump's
        // indentation, so the retry was sent and failed again.
        String chat = await("تصویر خوانده نشد.\" clickable\n      text=\"تصویر خوانده نشد.\" clickable");
        assertTrue(chat, chat.contains("تصویر خوانده نشد.\" clickable\n      text=\"تصویر خوانده نشد.\" clickable"));
    }
}
