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
 * the screen. -Dapp.steps="click:TEXT;type:TAG=TEXT;sms:TAG;grant:PERMISSION;notification:TITLE;intent:ACTION" acts on the screen step by
 * step, printing it after each; sms types the code of the last SMS the server sent, as its reader would;
 * grant:PERMISSION[,PERMISSION] grants permissions and answers an open request as the system dialog would, notification:TITLE taps the
 * service notification's action; result:image answers the open activity-result request (picker, camera app) with an image
 * made for the run (result:unreadable with a file that is no image), result:cancel cancels it; click:role=Button clicks a node by its role. Services the app starts run as they would on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private final java.util.Set<Integer> answered = new java.util.HashSet<>();
    private LorrotecForegroundService service;
    private int startId;

    /**
     * Lets about five seconds pass on the main thread's clock, while background work (the network)
     * runs, and runs the services the app started, as the system would: one instance, created on the
     * first start, gets each intent.
     */
    private void settle(Application app) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(40);
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (service == null || service.stopped) {
                    service = Robolectric.buildService(LorrotecForegroundService.class, intent).create().get();
                }
                service.onStartCommand(intent, 0, ++startId);
                StringWriter state = new StringWriter();
                service.dump(null, new PrintWriter(state), new String[0]);
                Notification shown = shadowOf(service).getLastForegroundNotification();
                System.out.println("service " + intent.getAction() + ": stopped " + service.stopped + ", wake word "
                        + service.wakeWordEnabled + (shown == null ? "" : ", notification \"" + shown.extras.get(Notification.EXTRA_TEXT)
                        + "\" " + actionTitles(shown)) + "\n" + state);
            }
        }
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
        AccountServer server = new AccountServer();
        LocalServer local = new LocalServer(server);
        app.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", local.url()).commit();
        System.out.println("server: " + local.url());
        System.out.println("app: " + app.getPackageName() + " (" + app.getClass().getSimpleName() + ")");
        System.out.println("locale: " + Locale.getDefault().toLanguageTag()
                + ", layout direction: " + (app.getResources().getConfiguration().getLayoutDirection() == 1 ? "rtl" : "ltr"));
        System.out.println("session: " + (ServiceEpochStore.userId == null ? "none"
                : "user " + ServiceEpochStore.userId + ", token " + (!"".equals(ServiceEpochStore.accessToken.getValue()) ? "published" : "expired")));
        Intent start = new Intent(app, MainActivity.class).setAction(System.getProperty("app.action", Intent.ACTION_MAIN));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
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
                done = sms != null && SemanticsTree.type(root, argument, sms[1]);
            } else if (step.startsWith("grant:")) {
                // As the system's dialog: the permissions are granted and an open request answered.
                shadowOf(app).grantPermissions(argument.split(","));
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null && answered.add(request.requestCode)) {
                    int[] results = new int[request.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
                    }
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                done = true;
            } else if (step.startsWith("notification:")) {
                done = false;
                Notification shown = service == null ? null : shadowOf(service).getLastForegroundNotification();
                for (Notification.Action action : shown == null ? new Notification.Action[0] : shown.actions) {
                    if (argument.contentEquals(action.title)) {
                        action.actionIntent.send();
                        done = true;
                    }
                }
            } else if (step.startsWith("result:")) {
                // As the picker or the camera app would: the open activity-result request gets an image made for the run, or is cancelled.
                ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                done = request != null;
                if (done) {
                    boolean cancel = "cancel".equals(argument);
                    shadowOf(activity).receiveResult(request.intent, cancel ? 0 : -1, cancel ? null : RunImages.answer(app, request.intent, !"unreadable".equals(argument)));
                }
            } else if (step.startsWith("type:")) {
                done = SemanticsTree.type(root, argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
            } else {
                controller.newIntent(new Intent(argument));
                done = true;
            }
            settle(app);
            System.out.println(step + (done ? "" : " (nothing to act on)") + "\nscreen:\n" + SemanticsTree.dump(root));
        }
    }
}
