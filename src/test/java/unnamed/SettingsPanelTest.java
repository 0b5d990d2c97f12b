/*
 * Drives MainActivity under Robolectric into the settings panel and checks each control against
 * the "lorrotec-settings" preferences, the screen dump, the MockWebServer and the started
 * services. openSettings stores the server address, marks onboarding done, grants camera and
 * microphone, signs in, resets VoiceSettingsHolder and clicks through to the panel. click and
 * settle keep the UI and background work in step after every action, and signOut clears the token
 * and stops the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import ir.lorrotec.app.MainActivity;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signed in, the camera screen's "گزینه‌های بیشتر دوربین" opens the voice and accessibility
 * settings with the server settings in them; each control changes what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private SharedPreferences settings;
    private LayoutNode root;

    /**
     * Answers readiness checks with the given status and a small JSON body, the session check with
     * "{}", and everything else with 404.
     */
    private static Dispatcher answering(int healthCode) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/health/ready")) {
                    return new MockResponse().setResponseCode(healthCode).setBody("{\"status\":\"ok\",\"provider\":\"mock\"}");
                }
                return request.getPath().endsWith("/auth/me") ? new MockResponse().setBody("{}") : new MockResponse().setResponseCode(404);
            }
        };
    }

    /**
     * Ten rounds of 100 ms of main-looper time, with short real sleeps so work on other threads
     * can post back between rounds.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private String screen() {
        return SemanticsTree.dump(root);
    }

    private void click(String target) throws InterruptedException {
        // On failure the message carries the target and the whole screen dump.
        assertTrue(target + "\n" + screen(), SemanticsTree.click(root, target));
        settle();
    }

    @Before
    public void openSettings() throws Exception {
        server.setDispatcher(answering(200));
        server.start();
        app = RuntimeEnvironment.getApplication();
        ServiceEpochStore.appContext = app;
        settings = app.getSharedPreferences("lorrotec-settings", 0);
        // Stored as the raw URL with its trailing slash, which fieldShowsTheSavedAddress expects
        // to see unchanged in the field.
        settings.edit().putString("base_url", server.url("/").toString()).commit();
        // The same flag OnboardingGateTest sees set after the permissions screen.
        app.getSharedPreferences("lorrotec-onboarding", 0).edit().putBoolean("permissions_v1", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ServiceEpochStore.accessToken.setValue("token-1");
        // One holder per process: each test's application gets its own.
        java.lang.reflect.Field holder = VoiceSettingsHolder.class.getDeclaredField("holder");
        holder.setAccessible(true);
        holder.set(null, null);
        root = SemanticsTree.findHost(Robolectric.buildActivity(MainActivity.class).setup().get()).root;
        // Waits up to 50 settles, about 50 s of looper time, for the first target to appear before
        // clicking it.
        for (int i = 0; i < 50 && SemanticsTree.find(root, "باز کردن دوربین برای توصیف محیط و تصویر") == null; i++) {
            settle();
        }
        click("باز کردن دوربین برای توصیف محیط و تصویر");
        click("گزینه‌های بیشتر دوربین");
        assertTrue(screen(), screen().contains("text=\"تنظیمات صدا و دسترس‌پذیری\""));
    }

    @After
    public void signOut() throws Exception {
        ServiceEpochStore.accessToken.setValue("");
        server.shutdown();
    }

    @Test
    public void fieldShowsTheSavedAddress() {
        assertTrue(screen(), screen().contains("input=\"" + server.url("/") + "\" description=\"نشانی سرور\""));
    }

    @Test
    public void savesAValidAddressAndRefusesAnInvalidOne() throws Exception {
        SemanticsTree.type(root, "نشانی سرور", "localhost server");
        click("ذخیره نشانی");
        assertTrue(screen(), screen().contains("نشانی واردشده معتبر نیست."));
        // The refused input leaves the stored address as it was.
        assertEquals(server.url("/").toString(), settings.getString("base_url", null));

        SemanticsTree.type(root, "نشانی سرور", "http://localhost:1/");
        click("ذخیره نشانی");
        assertTrue(screen(), screen().contains("نشانی سرور ذخیره شد."));
        assertEquals("http://localhost:1", settings.getString("base_url", null));
    }

    @Test
    public void defaultAddressIsSavedAndShown() throws Exception {
        click("استفاده از نشانی پیش‌فرض این نسخه");
        // The stored default also shows in the field, as the screen check confirms.
        assertEquals("https://assistant.example", settings.getString("base_url", null));
        assertTrue(screen(), screen().contains("input=\"https://assistant.example\""));
    }

    @Test
    public void connectionTestAsksTheTypedAddress() throws Exception {
        // A second server answering readiness with 503 shows that the test button asks the typed
        // address, not the saved one.
        try (MockWebServer typed = new MockWebServer()) {
            typed.setDispatcher(answering(503));
            typed.start();
            SemanticsTree.type(root, "نشانی سرور", typed.url("/").toString());
            click("آزمایش اتصال");
            // The network answer may take longer than one settle, so up to 20 more are allowed.
            for (int i = 0; i < 20 && !screen().contains("سرور آماده نیست (503)"); i++) {
                settle();
            }
            assertTrue(screen(), screen().contains("سرور آماده نیست (503)"));
            assertEquals(1, typed.getRequestCount());
        }
    }

    @Test
    public void switchesStoreTheirPreferences() throws Exception {
        click("ادامهٔ مکالمه");
        click("جست‌وجوی اینترنت");
        // Reading with a default of true proves that false was actually written by the toggles.
        assertFalse(settings.getBoolean("auto_continue", true));
        assertFalse(settings.getBoolean("search_net", true));
    }

    @Test
    public void voiceChoiceIsStoredAndShownAtOnce() throws Exception {
        click("male");
        assertEquals("male", settings.getString("active_voice_slot", null));
        assertTrue(screen(), screen().contains("description=\"male\" role=\"RadioButton\" selected=\"true\""));
    }

    @Test
    public void eachRowChangesWhatItNames() throws Exception {
        // Each label maps to a stored value: "1.25" to speech_speed 1.25, "Brief" to detail_mode
        // "quick", and "60" to follow_up_ms 60000.
        click("1.25");
        click("Brief");
        click("60");
        click("haptic_feedback");
        click("reduce_motion");
        // A delta of 0 demands the exact float.
        assertEquals(1.25f, settings.getFloat("speech_speed", 0f), 0f);
        assertEquals("quick", settings.getString("detail_mode", null));
        assertEquals(60000L, settings.getLong("follow_up_ms", 0L));
        assertFalse(settings.getBoolean("haptic_feedback", true));
        assertTrue(settings.getBoolean("reduce_motion", false));
        assertTrue(screen(), screen().contains("description=\"Brief\" role=\"RadioButton\" selected=\"true\""));
        assertTrue(screen(), screen().contains("description=\"reduce_motion\" role=\"Switch\" toggle=\"On\""));
    }

    @Test
    public void wakePhraseSwitchReachesTheService() throws Exception {
        click("عبارت بیدارباش");
        assertFalse(settings.getBoolean("wake_word_enabled", true));
        boolean sent = false;
        // Drains every started service intent and records whether any carried the DISABLE_WAKE
        // action.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            sent |= "ir.lorrotec.app.audio.DISABLE_WAKE".equals(intent.getAction());
        }
        assertTrue(sent);
    }
}
