package ir.lorrotec.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import unnamed.AccountServer;
import unnamed.LayoutNode;
import unnamed.SemanticsTree;
import unnamed.ServiceEpochStore;

/**
 * Starts the app under Robolectric, as the README's start command does: the account server stand-in
 * starts and the base-URL setting points at it, the host creates LorrotecApplication, then
 * MainActivity (with the intent action given by -Dapp.action), and this prints what the app holds and
 * the screen. -Dapp.steps="click:TEXT;type:TAG=TEXT;sms:TAG;intent:ACTION" acts on the screen step by
 * step, printing it after each; sms types the code of the last SMS the server sent, as its reader would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** Lets about five seconds pass on the main thread's clock, while background work (the network) runs. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void launch() throws Exception {
        LorrotecApplication app = (LorrotecApplication) RuntimeEnvironment.getApplication();
        AccountServer server = new AccountServer().start();
        app.getSharedPreferences("lorrotec-settings", 0).edit().putString("base_url", server.url()).commit();
        System.out.println("server: " + server.url());
        System.out.println("app: " + app.getPackageName() + " (" + app.getClass().getSimpleName() + ")");
        System.out.println("locale: " + Locale.getDefault().toLanguageTag()
                + ", layout direction: " + (app.getResources().getConfiguration().getLayoutDirection() == 1 ? "rtl" : "ltr"));
        System.out.println("session: " + (ServiceEpochStore.userId == null ? "none"
                : "user " + ServiceEpochStore.userId + ", token " + (!"".equals(ServiceEpochStore.accessToken.getValue()) ? "published" : "expired")));
        Intent start = new Intent(app, MainActivity.class).setAction(System.getProperty("app.action", Intent.ACTION_MAIN));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity activity = controller.get();
        settle();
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
            } else if (step.startsWith("type:")) {
                done = SemanticsTree.type(root, argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
            } else {
                controller.newIntent(new Intent(argument));
                done = true;
            }
            settle();
            System.out.println(step + (done ? "" : " (nothing to act on)") + "\nscreen:\n" + SemanticsTree.dump(root));
        }
    }
}
