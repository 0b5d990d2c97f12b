/*
 * Runs ActionLauncher for several kind bytes and checks what each one does. Kind 6 returns a
 * ListenableFuture for CameraProviderRegistry.INSTANCE, and the registry's init future is created
 * once and reused by later calls. Kind 3 starts the application-details settings screen for this
 * package. Kind 2 starts the first settings page the package manager can resolve: voice-input
 * settings, then default-apps settings, otherwise nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ActionLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Kind 6: the camera provider comes through the init chain, started once and then reused. */
    @Test
    public void cameraProviderFutureResolvesOnceInitialised() throws Exception {
        ListenableFuture<?> first = (ListenableFuture<?>) new ActionLauncher(app, (byte) 6).invoke();
        // The future completes with the registry singleton itself; the timeout keeps a future that
        // never resolves from hanging the test.
        assertSame(CameraProviderRegistry.INSTANCE, first.get(5, TimeUnit.SECONDS));
        // The init future is kept so the second call can be shown to reuse it instead of starting
        // a new one.
        Object init = CameraProviderRegistry.INSTANCE.state.initFuture;
        ListenableFuture<?> second = (ListenableFuture<?>) new ActionLauncher(app, (byte) 6).invoke();
        assertSame(CameraProviderRegistry.INSTANCE, second.get(5, TimeUnit.SECONDS));
        assertSame(init, CameraProviderRegistry.INSTANCE.state.initFuture);
    }

    /** The settings kinds open the app's own details screen. */
    @Test
    public void appDetailsKindOpensThisPackage() {
        // Kinds 3 and 2 start activities, so they run from a real Activity whose started intents
        // the shadow records.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionLauncher(activity, (byte) 3).invoke();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        // The data URI must name this package with the "package:" scheme for the details screen to
        // open for it.
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    /** Kind 2 (choosing the assistant) opens the voice-input settings, else the default-apps settings, else nothing. */
    @Test
    public void assistantKindOpensTheSettingsPageTheDeviceHas() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionLauncher(activity, (byte) 2).invoke();
        // Robolectric's package manager resolves neither settings action at first, so kind 2
        // starts nothing.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // Default-apps is registered first and voice-input second. The first pass shows the
        // fallback is used when it is the only page; the second shows voice-input wins once both
        // resolve.
        for (String action : new String[]{Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, Settings.ACTION_VOICE_INPUT_SETTINGS}) {
            ComponentName page = new ComponentName("com.android.settings", "com.android.settings." + action);
            Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
            IntentFilter filter = new IntentFilter(action);
            // Implicit startActivity resolution only matches filters with CATEGORY_DEFAULT, so
            // without it the page would not be found.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
            new ActionLauncher(activity, (byte) 2).invoke();
            // getNextStartedActivity also takes the intent off the queue, so each pass checks only
            // its own launch.
            assertEquals(action, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        }
    }
}
