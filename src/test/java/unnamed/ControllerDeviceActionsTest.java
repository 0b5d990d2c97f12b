package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import java.lang.ref.WeakReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** Device-action jobs, from a spoken command through VoiceSettingsHolder's controller to Android. */
@RunWith(RobolectricTestRunner.class)
public class ControllerDeviceActionsTest {
    /** The contacts and SMS inbox the commands read. */
    public static class PhoneData extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (uri.getAuthority().equals("sms")) {
                c.addRow(new Object[]{"+989121234567", "\u0633\u0644\u0627\u0645"});
            } else {
                c.addRow(new Object[]{7L, "\u0639\u0644\u06cc", "0912 123 4567", 2, null});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private VoiceAssistantController controller;
    private Activity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServiceEpochStore.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.CALL_PHONE);
        for (String authority : new String[]{ContactsContract.AUTHORITY, "sms"}) {
            ProviderInfo info = new ProviderInfo();
            info.authority = authority;
            Robolectric.buildContentProvider(PhoneData.class).create(info);
        }
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.currentActivity = new WeakReference<>(screen);
        try {
            // One holder per process: each test's application gets its own.
            java.lang.reflect.Field holder = VoiceSettingsHolder.class.getDeclaredField("holder");
            holder.setAccessible(true);
            holder.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        controller = VoiceSettingsHolder.INSTANCE.get(app).controller;
    }

    private void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) { shadowOf(Looper.getMainLooper()).runOneTask(); continue; }
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }

    private void say(String text) {
        controller.startListening();
        controller.onFinalTranscript(((UiState) controller.uiState.getValue()).detection, text);
    }

    private Object actionResult() {
        return ((UiState) controller.uiState.getValue()).actionResult;
    }

    @Test
    public void spokenSmsIsSentAfterConfirmation() {
        say("\u0628\u0647 \u0639\u0644\u06cc \u067e\u06cc\u0627\u0645\u06a9 \u0628\u062f\u0647 \u06a9\u0647 \u0633\u0644\u0627\u0645 \u062e\u0648\u0628\u06cc");
        await(() -> controller.pendingConfirmation != null);
        controller.handleUtterance("\u0628\u0644\u0647");
        ShadowSmsManager.TextMultipartParams sent = shadowOf(app.getSystemService(SmsManager.class).createForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        assertNotNull(sent);
        assertEquals("09121234567", sent.getDestinationAddress());
        assertEquals("\u0633\u0644\u0627\u0645 \u062e\u0648\u0628\u06cc", String.join("", sent.getParts()));
        assertTrue(actionResult() instanceof ActionCompleted);
    }

    @Test
    public void spokenCallStartsActionCallAfterConfirmation() {
        Intent call = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", "09121234567", null));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(call, dialer);
        say("\u0628\u0647 \u0639\u0644\u06cc \u0632\u0646\u06af \u0628\u0632\u0646");
        await(() -> controller.pendingConfirmation != null);
        controller.handleUtterance("\u0628\u0644\u0647");
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("tel:09121234567", started.getDataString());
    }

    private Intent resolvable(Intent intent) {
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.target";
        target.activityInfo.name = "Target";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, target);
        return intent;
    }

    @Test
    public void spokenAlarmStartsSetAlarm() {
        resolvable(new Intent("android.intent.action.SET_ALARM"));
        say("\u0633\u0627\u0639\u062a 7:30 \u0622\u0644\u0627\u0631\u0645 \u0628\u0630\u0627\u0631");
        await(() -> actionResult() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.intent.action.SET_ALARM", started.getAction());
        assertEquals(7, started.getIntExtra("android.intent.extra.alarm.HOUR", -1));
        assertEquals(30, started.getIntExtra("android.intent.extra.alarm.MINUTES", -1));
    }

    @Test
    public void spokenSettingsCommandOpensWifiSettings() {
        resolvable(new Intent("android.settings.WIFI_SETTINGS"));
        say("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0627\u06cc \u0641\u0627\u06cc \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0646");
        await(() -> actionResult() != null);
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void spokenReadSmsSpeaksTheInbox() {
        say("\u067e\u06cc\u0627\u0645\u06a9 \u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0631\u0648 \u0628\u062e\u0648\u0646");
        await(() -> actionResult() != null);
        assertEquals("\u067e\u06cc\u0627\u0645\u06a9 \u0627\u0632 +989121234567. \u0633\u0644\u0627\u0645", ((ActionCompleted) actionResult()).message);
    }
}
