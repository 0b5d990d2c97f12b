package ir.lorrotec.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import unnamed.AccountServer;
import unnamed.LocalServer;
import unnamed.LayoutNode;
import unnamed.SemanticsTree;
import unnamed.ServiceEpochStore;

/**
 * Starts the app under Robolectric, as the README's start command does: the account server stand-in
 * starts and the base-URL setting points at it, the host creates LorrotecApplication, then
 * MainActivity (with the intent action given by -Dapp.action), and this prints what the app holds and
 * the screen. -Dapp.steps="click:TEXT;type:TAG=TEXT;sms:TAG;grant:PERMISSION;notification:TITLE;intent:ACTION;say:TEXT" acts on the screen step by
 * step, printing it after each; sms types the code of the last SMS the server sent, as its reader would;
 * grant:PERMISSION[,PERMISSION] grants permissions and answers an open request as the system dialog would, notification:TITLE taps the
 * service notification's action, say:TEXT speaks TEXT into the microphone. Services the app starts run as they would on a device.
 * Activity starts are printed (DeviceHost's settings app answers the settings pages; back: leaves the last one);
 * assistant:on|off sets the device's assistant, assist: is the assist gesture, restart: the sticky service's restart.
 * result:image answers the open activity-result request (picker, camera app) with an image made for the run
 * (result:unreadable with a file that is no image), result:cancel cancels it; click:role=Button clicks a node by its role.
 * As Play services, the host broadcasts SMS_RETRIEVED with the server's SMS while the app's SMS User Consent request is open;
 * consent:allow|deny answers the consent dialog that opens (allowed, with the SMS's text).
 * The host's phone holds -Dapp.contacts, -Dapp.sms and -Dapp.apps; allow:notifications|accessibility switches an access
 * page on, post:PACKAGE|TITLE|TEXT[|reply] posts another app's notification, media:PACKAGE|playing|paused starts its media
 * session; what reaches the host (SMS sent and reported, replies, media and screen controls) is printed as host: lines.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private final java.util.Set<Integer> answered = new java.util.HashSet<>();
    private final AccountServer server = new AccountServer();
    private LorrotecForegroundService service;
    private int startId;
    private ActivityController<MainActivity> controller;
    /** The last page the app opened in another app (the settings), which back: leaves. */
    private Intent openPage;

    /**
     * Lets about five seconds pass on the main thread's clock, while background work (the network)
     * runs, and runs the services the app started, as the system would: one instance, created on the
     * first start, gets each intent.
     */
    private void settle(Application app) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(40);
            DeviceHost.answer(app);
            String[] retrieved = DeviceHost.retrieveSms(app, server.sentSms);
            if (retrieved != null) {
                System.out.println("SMS_RETRIEVED sent (Play services' SMS User Consent): SMS to " + retrieved[0] + ": " + retrieved[1]);
            }
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (service == null || service.stopped) {
                    service = Robolectric.buildService(LorrotecForegroundService.class, intent).create().get();
                }
                service.onStartCommand(intent, 0, ++startId);
                StringWriter state = new StringWriter();
                service.dump(null, new PrintWriter(state), new String[0]);
                Notification shown = shown();
                System.out.println("service " + intent.getAction() + ": stopped " + service.stopped + ", wake word "
                        + service.wakeWordEnabled + (shown == null ? "" : ", notification \"" + shown.extras.get(Notification.EXTRA_TEXT)
                        + "\" " + actionTitles(shown)) + "\n" + state);
            }
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                android.content.ComponentName target = DeviceHost.target(app, intent);
                System.out.println("activity started: " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                        + " -> " + (target == null ? "nothing" : target.flattenToShortString()));
                if (target != null && target.getClassName().equals(MainActivity.class.getName())) {
                    controller.newIntent(intent);
                } else if (target != null) {
                    openPage = intent;
                }
            }
        }
    }

    /** The service's notification as the status bar shows it: the latest one posted under its id (4107), else the first. */
    private Notification shown() {
        Notification posted = shadowOf(service.getSystemService(android.app.NotificationManager.class)).getNotification(4107);
        return posted != null ? posted : shadowOf(service).getLastForegroundNotification();
    }

    private static String actionTitles(Notification notification) {
        StringBuilder titles = new StringBuilder();
        for (Notification.Action action : notification.actions) {
            titles.append('[').append(action.title).append(']');
        }
        return titles.toString();
    }

    @Test
    public void launch() throws Exception {
        LorrotecApplication app = (LorrotecApplication) RuntimeEnvironment.getApplication();
        LocalServer local = new LocalServer(server);
        ir.lorrotec.app.host.Microphone.install();
        ir.lorrotec.app.host.Speaker.install();
        app.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", local.url()).commit();
        System.out.println("server: " + local.url());
        DeviceHost.installPhone(app, System.getProperty("app.contacts", ""), System.getProperty("app.sms", ""), System.getProperty("app.apps", ""));
        unnamed.u8.account = System.getProperty("app.google", "user@example.com");
        System.out.println("app: " + app.getPackageName() + " (" + app.getClass().getSimpleName() + ")");
        System.out.println("locale: " + Locale.getDefault().toLanguageTag()
                + ", layout direction: " + (app.getResources().getConfiguration().getLayoutDirection() == 1 ? "rtl" : "ltr"));
        System.out.println("session: " + (ServiceEpochStore.userId == null ? "none"
                : "user " + ServiceEpochStore.userId + ", token " + (!"".equals(ServiceEpochStore.accessToken.getValue()) ? "published" : "expired")));
        Intent start = new Intent(app, MainActivity.class).setAction(System.getProperty("app.action", Intent.ACTION_MAIN));
        controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity activity = controller.get();
        settle(app);
        System.out.println("activity: " + activity.getClass().getSimpleName() + ", listen requested: " + activity.listenRequested);
        LayoutNode root = SemanticsTree.findHost(activity).root;
        System.out.println("screen:\n" + SemanticsTree.dump(root));
        for (String step : System.getProperty("app.steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            String argument = step.substring(step.indexOf(':') + 1);
            boolean done;
            if (step.startsWith("click:")) {
                done = SemanticsTree.click(root, argument);
            } else if (step.startsWith("sms:")) {
                String[] sms = server.sentSms.isEmpty() ? null : server.sentSms.get(server.sentSms.size() - 1);
                System.out.println(sms == null ? "no SMS" : "SMS to " + sms[0] + ": " + sms[1]);
                // The user dismisses the consent dialog, if one is open, to type the code.
                DeviceHost.answerConsent(activity, false);
                done = sms != null && SemanticsTree.type(root, argument, sms[1]);
            } else if (step.startsWith("grant:")) {
                // As the system's dialog: the permissions are granted and an open request answered.
                shadowOf(app).grantPermissions(argument.split(","));
                DeviceHost.answerPermissions(activity, answered);
                done = true;
            } else if (step.startsWith("assistant:")) {
                DeviceHost.setAssistant(app, argument.equals("on"));
                done = true;
            } else if (step.startsWith("back:")) {
                // Leaving the page: a caller waiting for its result gets RESULT_CANCELED, as from the settings app.
                done = openPage != null;
                if (done) {
                    try {
                        shadowOf(activity).receiveResult(openPage, android.app.Activity.RESULT_CANCELED, null);
                    } catch (RuntimeException notForResult) {
                        // Started without a result.
                    }
                }
                openPage = null;
            } else if (step.startsWith("allow:")) {
                done = DeviceHost.allow(app, argument);
            } else if (step.startsWith("post:")) {
                DeviceHost.post(app, argument);
                done = true;
            } else if (step.startsWith("media:")) {
                DeviceHost.play(app, argument);
                done = true;
            } else if (step.startsWith("assist:")) {
                done = DeviceHost.assist(app);
            } else if (step.startsWith("restart:")) {
                // The system restarts a sticky service whose process died: a new instance, a null intent.
                done = service != null && !service.stopped && service.wakeWordEnabled;
                if (done) {
                    service.onDestroy();
                    service = Robolectric.buildService(LorrotecForegroundService.class).create().get();
                    service.onStartCommand(null, 0, ++startId);
                    StringWriter state = new StringWriter();
                    service.dump(null, new PrintWriter(state), new String[0]);
                    System.out.println("service restarted: stopped " + service.stopped + "\n" + state);
                }
            } else if (step.startsWith("notification:")) {
                done = false;
                Notification shown = service == null ? null : shown();
                for (Notification.Action action : shown == null ? new Notification.Action[0] : shown.actions) {
                    if (argument.contentEquals(action.title)) {
                        action.actionIntent.send();
                        done = true;
                    }
                }
            } else if (step.startsWith("say:")) {
                // The user speaks: the voice goes into the microphone at real time (the app's clock
                // keeps pace), then the room is silent; the speech server's stand-in is told what was
                // said. Nothing said (say: alone) is a noise with no voice in it. The user first waits
                // until the app has finished speaking.
                while (ir.lorrotec.app.host.ShadowSpeakingTextToSpeech.speaking()) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                    Thread.sleep(20);
                }
                if (!argument.isEmpty()) {
                    unnamed.SpeechToTextServer.said(argument);
                }
                byte[] utterance = argument.isEmpty() ? ir.lorrotec.app.host.Microphone.noise(1500)
                        : ir.lorrotec.app.host.Microphone.voice(argument);
                ir.lorrotec.app.host.Microphone.play(utterance);
                // Heard only while a recorder reads the microphone: a few seconds past the utterance, it is gone.
                long until = System.nanoTime() + (utterance.length / 32 + 3000) * 1_000_000L;
                while (!ir.lorrotec.app.host.Microphone.drained() && System.nanoTime() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                    Thread.sleep(20);
                }
                done = ir.lorrotec.app.host.Microphone.drained();
                ir.lorrotec.app.host.Microphone.silence();
            } else if (step.startsWith("result:")) {
                // As the picker or the camera app would: the open activity-result request gets an image made for the run, or is cancelled.
                ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                done = request != null;
                if (done) {
                    boolean cancel = "cancel".equals(argument);
                    shadowOf(activity).receiveResult(request.intent, cancel ? 0 : -1, cancel ? null : RunImages.answer(app, request.intent, !"unreadable".equals(argument)));
                }
            } else if (step.startsWith("consent:")) {
                done = DeviceHost.answerConsent(activity, argument.equals("allow"));
            } else if (step.startsWith("type:")) {
                done = SemanticsTree.type(root, argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
            } else {
                controller.newIntent(new Intent(argument));
                done = true;
            }
            settle(app);
            Object report = unnamed.SmsSendTracker.statusMessages.getMessages().getValue();
            if (report != null && !"".equals(report)) {
                DeviceHost.events.add("SMS report: " + report);
                unnamed.SmsSendTracker.statusMessages.post("");
            }
            StringWriter state = new StringWriter();
            if (service != null && !service.stopped) {
                Notification shown = shown();
                state.write(shown == null ? "" : "service: notification \"" + shown.extras.get(Notification.EXTRA_TEXT) + "\"\n");
                service.dump(null, new PrintWriter(state), new String[0]);
            }
            for (String event : DeviceHost.events) {
                state.write("host: " + event + "\n");
            }
            DeviceHost.events.clear();
            System.out.println(step + (done ? "" : " (nothing to act on)") + "\n" + ir.lorrotec.app.host.Speaker.heard()
                    + state + "screen:\n" + SemanticsTree.dump(root));
        }
    }
}
