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

import unnamed.LayoutNode;
import unnamed.SemanticsTree;
import unnamed.ServiceEpochStore;

/**
 * Starts the app under Robolectric, as the README's start command does: the host creates
 * LorrotecApplication, then MainActivity (with the intent action given by -Dapp.action), and this
 * prints what the app holds and the screen. -Dapp.steps="click:TEXT;type:TAG=TEXT;intent:ACTION"
 * acts on the screen step by step, printing it after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        LorrotecApplication app = (LorrotecApplication) RuntimeEnvironment.getApplication();
        System.out.println("app: " + app.getPackageName() + " (" + app.getClass().getSimpleName() + ")");
        System.out.println("locale: " + Locale.getDefault().toLanguageTag()
                + ", layout direction: " + (app.getResources().getConfiguration().getLayoutDirection() == 1 ? "rtl" : "ltr"));
        System.out.println("session: " + (ServiceEpochStore.userId == null ? "none"
                : "user " + ServiceEpochStore.userId + ", token " + (!"".equals(ServiceEpochStore.accessToken.getValue()) ? "published" : "expired")));
        Intent start = new Intent(app, MainActivity.class).setAction(System.getProperty("app.action", Intent.ACTION_MAIN));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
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
            } else if (step.startsWith("type:")) {
                done = SemanticsTree.type(root, argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
            } else {
                controller.newIntent(new Intent(argument));
                done = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(step + (done ? "" : " (nothing to act on)") + "\nscreen:\n" + SemanticsTree.dump(root));
        }
    }
}
