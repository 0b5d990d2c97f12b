package ir.lorrotec.app;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Icon;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.service.voice.VoiceInteractionService;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowTransportControls;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ir.lorrotec.app.actions.LorrotecAccessibilityService;
import ir.lorrotec.app.actions.LorrotecNotificationListener;
import ir.lorrotec.app.voice.LorrotecVoiceInteractionService;

/**
 * The parts of a device's system that the launcher plays beside Robolectric: a settings app that
 * answers the settings pages the app opens, the permission dialog's answer, the voice-interaction
 * setting (binding the assistant service it names) and the assist gesture (showing its session);
 * what a phone holds (contacts, an SMS inbox, a dialer, a clock, an SMS app, installed apps, other
 * apps' notifications and media sessions, the SMS network) and the access pages that connect the
 * app's notification listener and accessibility service; Play services' SMS User Consent at
 * sign-in. What reaches the host is kept in events.
 */
public final class DeviceHost {
    private static final String SETTINGS = "com.android.settings";
    private static final String[] SETTINGS_PAGES = {Settings.ACTION_SETTINGS, Settings.ACTION_VOICE_INPUT_SETTINGS,
            Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Settings.ACTION_ACCESSIBILITY_SETTINGS, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
            Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_SOUND_SETTINGS};
    private static LorrotecVoiceInteractionService assistant;
    /** What reached the host since the launcher last printed it (SMS sent, replies, media and screen controls). */
    public static final List<String> events = new ArrayList<>();
    /** Other apps' notifications, as the status bar holds them. */
    private static final List<StatusBarNotification> posted = new ArrayList<>();
    private static LorrotecNotificationListener listener;
    private static LorrotecAccessibilityService screenReader;
    private static MediaController player;

    private DeviceHost() {
    }

    /** Installs the settings app: one page for each settings action, as its manifest declares them. */
    static void installSettingsApp(Application app) {
        for (String action : SETTINGS_PAGES) {
            ComponentName page = new ComponentName(SETTINGS, SETTINGS + "." + action.substring(action.lastIndexOf('.') + 1));
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(page,
                    filter(action, action.equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) ? "package" : null));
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
    public static void answerPermissions(Activity activity, Set<Integer> answered) {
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

    /**
     * The phone's contacts ("name=number,...") and SMS inbox ("sender=text,...", unread, the last
     * the newest) behind the contacts and sms providers, a SIM for SMS, and the phone's own apps: a
     * dialer (ACTION_CALL tel:), a clock (SET_ALARM, SET_TIMER) and the default SMS app (SENDTO
     * smsto:), then the installed apps ("package=label,...") with their launcher activities.
     */
    public static void installPhone(Application app, String contacts, String inbox, String apps) {
        // A phone just started: nothing posted, playing or connected yet.
        posted.clear();
        events.clear();
        listener = null;
        screenReader = null;
        player = null;
        LorrotecNotificationListener.instance = null;
        LorrotecAccessibilityService.instance = null;
        PhoneProvider.data = SQLiteDatabase.create(null);
        PhoneProvider.data.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, data1 TEXT, data2 INTEGER, data3 TEXT)");
        PhoneProvider.data.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, address TEXT, body TEXT, read INTEGER, date INTEGER, type INTEGER)");
        for (String[] contact : pairs(contacts)) {
            PhoneProvider.data.execSQL("INSERT INTO phones (contact_id, display_name, data1, data2) VALUES ((SELECT count(*) + 1 FROM phones), ?, ?, 2)", contact);
        }
        long date = System.currentTimeMillis() - 3_600_000L;
        for (String[] sms : pairs(inbox)) {
            PhoneProvider.data.execSQL("INSERT INTO sms (address, body, read, date, type) VALUES (?, ?, 0, ?, 1)", new Object[]{sms[0], sms[1], date += 60_000L});
        }
        for (String authority : new String[]{ContactsContract.AUTHORITY, "sms"}) {
            ProviderInfo info = new ProviderInfo();
            info.authority = authority;
            Robolectric.buildContentProvider(PhoneProvider.class).create(info);
        }
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        installSettingsApp(app);
        installApp(app, "com.android.dialer", "Phone", filter(Intent.ACTION_CALL, "tel"));
        installApp(app, "com.android.deskclock", "Clock", filter("android.intent.action.SET_ALARM", null), filter("android.intent.action.SET_TIMER", null));
        installApp(app, "com.android.messaging", "Messages", filter(Intent.ACTION_SENDTO, "smsto"));
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.messaging");
        for (String[] installed : pairs(apps)) {
            installApp(app, installed[0], installed[1]);
        }
    }

    private static List<String[]> pairs(String list) {
        List<String[]> pairs = new ArrayList<>();
        for (String item : list.split(",")) {
            if (item.contains("=")) {
                pairs.add(new String[]{item.substring(0, item.indexOf('=')).trim(), item.substring(item.indexOf('=') + 1).trim()});
            }
        }
        return pairs;
    }

    private static IntentFilter filter(String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        return filter;
    }

    /** An installed app: its label, and one activity that is its launcher entry and answers the filters. */
    private static void installApp(Application app, String packageName, String label, IntentFilter... filters) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, launcher);
        for (IntentFilter filter : filters) {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }

    /** The contacts and SMS providers: the phone's data, answering a query's projection, selection, order and limit. */
    public static final class PhoneProvider extends ContentProvider {
        static SQLiteDatabase data;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            Bundle query = args == null ? Bundle.EMPTY : args;
            return data.query("sms".equals(uri.getAuthority()) ? "sms" : "phones", projection,
                    query.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), query.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    null, null, query.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                    query.containsKey(ContentResolver.QUERY_ARG_LIMIT) ? String.valueOf(query.getInt(ContentResolver.QUERY_ARG_LIMIT)) : null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The user switches on an access page: "notifications" grants notification access and the
     * system connects the app's listener (which reads the active notifications), "accessibility"
     * turns on the app's accessibility service over the current screen (a scrollable list).
     */
    public static boolean allow(Application app, String access) {
        if (access.equals("notifications")) {
            ComponentName component = new ComponentName(app, LorrotecNotificationListener.class);
            shadowOf(app.getSystemService(NotificationManager.class)).setNotificationListenerAccessGranted(component, true);
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", component.flattenToString());
            listener = Robolectric.buildService(LorrotecNotificationListener.class).create().get();
            for (StatusBarNotification notification : posted) {
                shadowOf(listener).addActiveNotification(notification);
            }
            listener.onListenerConnected();
            return true;
        }
        if (!access.equals("accessibility")) {
            return false;
        }
        ComponentName component = new ComponentName(app, LorrotecAccessibilityService.class);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, component.flattenToString());
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        screenReader = Robolectric.buildService(LorrotecAccessibilityService.class).create().get();
        AccessibilityNodeInfo screen = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo list = AccessibilityNodeInfo.obtain();
        list.setClassName("android.widget.ListView");
        list.setScrollable(true);
        shadowOf(list).setOnPerformActionListener((action, arguments) -> {
            events.add("screen: " + (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD ? "scrolled down" : action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD ? "scrolled up" : "action " + action));
            return true;
        });
        shadowOf(screen).addChild(list);
        shadowOf(screenReader).setRootInActiveWindow(screen);
        screenReader.onServiceConnected();
        return true;
    }

    /**
     * Another app posts a notification ("package|title|text[|reply]"): it opens the app's
     * conversation, and with reply it has a direct-reply action whose text reaches the host. The
     * connected listener is told, as the system does.
     */
    public static void post(Application app, String spec) {
        String[] parts = spec.split("\\|");
        String packageName = parts[0];
        int id = posted.size() + 1;
        Intent open = new Intent(Intent.ACTION_VIEW).setComponent(new ComponentName(packageName, packageName + ".MainActivity"));
        PendingIntent content = PendingIntent.getActivity(app, id, open, PendingIntent.FLAG_IMMUTABLE);
        shadowOf(content).setCreatorPackage(packageName);
        Notification.Builder builder = new Notification.Builder(app, "messages").setContentTitle(parts[1]).setContentText(parts[2]).setContentIntent(content);
        if (parts.length > 3) {
            String action = packageName + ".REPLY";
            PendingIntent reply = PendingIntent.getBroadcast(app, id, new Intent(action), PendingIntent.FLAG_MUTABLE);
            shadowOf(reply).setCreatorPackage(packageName);
            builder.addAction(new Notification.Action.Builder((Icon) null, "Reply", reply)
                    .addRemoteInput(new RemoteInput.Builder("reply").build())
                    .setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY).build());
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle results = RemoteInput.getResultsFromIntent(intent);
                    events.add("notification reply to " + packageName + ": " + (results == null ? null : results.getCharSequence("reply")));
                }
            }, new IntentFilter(action), Context.RECEIVER_EXPORTED);
        }
        StatusBarNotification notification = new StatusBarNotification(packageName, packageName, id, null, 10_000 + id, 0,
                builder.build(), Process.myUserHandle(), null, System.currentTimeMillis());
        posted.add(notification);
        if (listener != null && listener.connected) {
            shadowOf(listener).addActiveNotification(notification);
            listener.onNotificationPosted(notification);
        }
    }

    /** Another app's media session ("package|playing" or "package|paused"), the active one, with the controls a player offers in that state. */
    public static void play(Application app, String spec) {
        String[] parts = spec.split("\\|");
        player = new MediaController(app, new MediaSession(app, parts[0]).getSessionToken());
        shadowOf(player).setPackageName(parts[0]);
        playing(parts.length < 2 || parts[1].equals("playing"));
        shadowOf(app.getSystemService(MediaSessionManager.class)).clearControllers();
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);
    }

    private static void playing(boolean playing) {
        long actions = PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS
                | (playing ? PlaybackState.ACTION_PAUSE : PlaybackState.ACTION_PLAY);
        shadowOf(player).setPlaybackState(new PlaybackState.Builder()
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, 0, 1f).setActions(actions).build());
    }

    /**
     * What the system and other apps do after each step: the SMS network answers each sent part's
     * PendingIntent with OK (the SmsSentReceiver's report follows), the player follows the
     * transport control it got, the accessibility service's global actions are recorded.
     */
    public static void answer(Application app) {
        ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class).createForSubscriptionId(1));
        ShadowSmsManager.TextMultipartParams sent = sms.getLastSentMultipartTextMessageParams();
        if (sent != null) {
            sms.clearLastSentMultipartTextMessageParams();
            events.add("SMS sent to " + sent.getDestinationAddress() + ": " + String.join("", sent.getParts()));
            for (PendingIntent part : sent.getSentIntents()) {
                app.sendOrderedBroadcast(shadowOf(part).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
            }
        }
        if (player != null) {
            ShadowTransportControls controls = shadowOf(player.getTransportControls());
            long action = controls.getLastPerformedAction();
            if (action != 0) {
                events.add("media " + player.getPackageName() + ": " + (action == PlaybackState.ACTION_PAUSE ? "pause"
                        : action == PlaybackState.ACTION_PLAY ? "play" : action == PlaybackState.ACTION_SKIP_TO_NEXT ? "next" : "previous"));
                playing(action != PlaybackState.ACTION_PAUSE);
                org.robolectric.util.ReflectionHelpers.setField(controls, "lastPerformedAction", 0L);
            }
        }
        if (screenReader != null) {
            for (int action : shadowOf(screenReader).getGlobalActionsPerformed()) {
                events.add("screen: " + (action == AccessibilityService.GLOBAL_ACTION_BACK ? "back" : action == AccessibilityService.GLOBAL_ACTION_HOME ? "home" : "global action " + action));
            }
            shadowOf(screenReader).getGlobalActionsPerformed().clear();
        }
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
        // Only the consent dialog's request is taken: another open request stays for its own answer.
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        if (request == null || !CONSENT_DIALOG.equals(request.intent.getComponent())) {
            return false;
        }
        shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, allow
                ? new Intent().putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, retrievedSms[1]) : null);
        return true;
    }
}
