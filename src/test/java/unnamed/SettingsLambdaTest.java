package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsLambdaTest {
    /** The permissions screen's buttons open the matching system screens, this app's details for its own package. */
    @Test
    public void opensSystemSettingsScreens() {
        Application app = RuntimeEnvironment.getApplication();
        new SettingsLambda(app, (byte) 3).invoke();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:ir.lorrotec.app", details.getDataString());
        new SettingsLambda(app, (byte) 5).invoke();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
