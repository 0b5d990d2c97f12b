package ir.lorrotec.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import unnamed.ServiceEpochStore;

/**
 * Starts the app under Robolectric, as the README's start command does: the host creates
 * LorrotecApplication, then this prints what the app holds at start.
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
    }
}
