package ir.lorrotec.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.provider.Settings;
import android.service.voice.VoiceInteractionService;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;
import java.util.Set;

import ir.lorrotec.app.voice.LorrotecVoiceInteractionService;

/**
 * The parts of a device's system that the launcher plays beside Robolectric: a settings app that
 * answers the settings pages the app opens, the permission dialog's answer, the voice-interaction
 * setting (binding the assistant service it names) and the assist gesture (showing its session).
 */
final class DeviceHost {
    private static final String SETTINGS = "com.android.settings";
    private static final String[] SETTINGS_PAGES = {Settings.ACTION_SETTINGS, Settings.ACTION_VOICE_INPUT_SETTINGS,
            Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Settings.ACTION_ACCESSIBILITY_SETTINGS, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
            Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_SOUND_SETTINGS};
    private static LorrotecVoiceInteractionService assistant;

    private DeviceHost() {
    }

    /** Installs the settings app: one page for each settings action, as its manifest declares them. */
    static void installSettingsApp(Application app) throws PackageManager.NameNotFoundException {
        for (String action : SETTINGS_PAGES) {
            ComponentName page = new ComponentName(SETTINGS, SETTINGS + "." + action.substring(action.lastIndexOf('.') + 1));
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (action.equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
                filter.addDataScheme("package");
            }
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
        }
    }

    /** What an activity start reaches: its component, or the activity the intent resolves to. */
    static ComponentName target(Application app, Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /**
     * As the system's permission dialog: the open request is answered through the activity's result
     * dispatch, which also ends the request, so a later one is asked again.
     */
    static void answerPermissions(Activity activity, Set<Integer> answered) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request.requestCode)) {
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, data);
    }

    /**
     * The voice-interaction setting (the device's assistant): naming the app's service binds it
     * (onReady), naming none shuts a bound one down.
     */
    static void setAssistant(Application app, boolean on) {
        ComponentName service = new ComponentName(app, LorrotecVoiceInteractionService.class);
        Settings.Secure.putString(app.getContentResolver(), "voice_interaction_service", on ? service.flattenToString() : "");
        if (on && assistant == null) {
            assistant = Robolectric.buildService(LorrotecVoiceInteractionService.class).create().get();
            assistant.onReady();
        } else if (!on && assistant != null) {
            assistant.onShutdown();
            assistant.onDestroy();
            assistant = null;
        }
    }

    /**
     * The assist gesture: when the app is the active assistant, the session service its
     * voice_interaction meta-data names gets a new session, which is created and shown.
     */
    static boolean assist(Application app) throws Exception {
        ComponentName service = new ComponentName(app, LorrotecVoiceInteractionService.class);
        if (!VoiceInteractionService.isActiveService(app, service)) {
            return false;
        }
        PackageManager pm = app.getPackageManager();
        XmlResourceParser xml = pm.getServiceInfo(service, PackageManager.GET_META_DATA).loadXmlMetaData(pm, "android.voice_interaction");
        while (xml.next() != XmlPullParser.START_TAG) {
            // The document's root element holds the service's attributes.
        }
        String sessionService = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "sessionService");
        @SuppressWarnings("unchecked")
        Class<? extends VoiceInteractionSessionService> type = (Class<? extends VoiceInteractionSessionService>) Class.forName(sessionService);
        Bundle args = new Bundle();
        VoiceInteractionSession session = Robolectric.buildService(type).create().get().onNewSession(args);
        shadowOf(session).create();
        int flags = VoiceInteractionSession.SHOW_WITH_ASSIST | VoiceInteractionSession.SHOW_SOURCE_ASSIST_GESTURE;
        session.onPrepareShow(args, flags);
        session.onShow(args, flags);
        return true;
    }

    private static final String PHONE_API = "com.google.android.gms.auth.api.phone.";
    /** The consent dialog of Play services' SMS User Consent, as the launcher names it. */
    static final ComponentName CONSENT_DIALOG = new ComponentName("com.google.android.gms", "com.google.android.gms.UserConsent");
    /** The SMS last handed to the app through SMS User Consent. */
    private static String[] retrievedSms;

    /**
     * Play services' SMS User Consent: while the app's consent request is open and the server has sent
     * an SMS not yet handed over, SMS_RETRIEVED (success, with the consent dialog's intent) is broadcast
     * to the app, sent holding the SEND permission, and the request ends. Returns that SMS, or null.
     */
    static String[] retrieveSms(Application app, List<String[]> sentSms) {
        String[] sms = sentSms.isEmpty() ? null : sentSms.get(sentSms.size() - 1);
        if (!com.google.android.gms.auth.api.phone.SmsRetrieverClient.consentOpen || sms == null || sms == retrievedSms) {
            return null;
        }
        com.google.android.gms.auth.api.phone.SmsRetrieverClient.consentOpen = false;
        retrievedSms = sms;
        shadowOf(app).grantPermissions(PHONE_API + "permission.SEND");
        app.sendBroadcast(new Intent(PHONE_API + "SMS_RETRIEVED").setPackage(app.getPackageName())
                .putExtra(PHONE_API + "EXTRA_STATUS", new com.google.android.gms.common.api.Status(0))
                .putExtra(PHONE_API + "EXTRA_CONSENT_INTENT", new Intent().setComponent(CONSENT_DIALOG)));
        return sms;
    }

    /** The user's answer in the open consent dialog: allowed, the SMS's text comes back (RESULT_OK); denied, RESULT_CANCELED. */
    static boolean answerConsent(Activity activity, boolean allow) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !CONSENT_DIALOG.equals(request.intent.getComponent())) {
            return false;
        }
        shadowOf(activity).receiveResult(request.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, allow
                ? new Intent().putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, retrievedSms[1]) : null);
        return true;
    }
}
