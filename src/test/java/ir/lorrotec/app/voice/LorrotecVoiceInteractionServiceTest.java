/*
 * Checks when LorrotecVoiceInteractionService starts the foreground service again. Settings are
 * written straight into the lorrotec-settings preferences, and started services are read back from
 * the application shadow. A restart happens only when the wake word is enabled and this service is
 * the voice_interaction_service in secure settings. In that case the START intent carries the
 * stored epoch.
 */
package ir.lorrotec.app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LorrotecVoiceInteractionServiceTest {
    @Test
    public void restartsOnlyAnEnabledWakeWordServiceUnderItsEpoch() {
        Application app = RuntimeEnvironment.getApplication();
        LorrotecVoiceInteractionService service = Robolectric.setupService(LorrotecVoiceInteractionService.class);
        // The service is enabled under epoch e-1, but the wake word is off, so the restart below
        // must start nothing.
        app.getSharedPreferences("lorrotec-settings", 0).edit()
            .putString("audio_service_epoch", "e-1").putBoolean("audio_service_enabled", true)
            .putBoolean("wake_word_enabled", false).commit();
        service.tryRestartListening();
        assertNull(shadowOf(app).getNextStartedService());

        app.getSharedPreferences("lorrotec-settings", 0).edit().putBoolean("wake_word_enabled", true).commit();
        // Not the active assistant: the check releases the service.
        service.onReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(LorrotecVoiceInteractionService.instance);

        // Naming this component in the secure setting makes it the active assistant, so the next
        // onReady is allowed to restart.
        Settings.Secure.putString(app.getContentResolver(), "voice_interaction_service",
            new ComponentName(app, LorrotecVoiceInteractionService.class).flattenToString());
        service.onReady();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("ir.lorrotec.app.audio.START", started.getAction());
        // The stored epoch e-1 travels as the service_epoch extra, so the foreground service
        // accepts this START.
        assertEquals("e-1", started.getStringExtra("service_epoch"));
        assertEquals("ir.lorrotec.app.voice.LorrotecForegroundService", started.getComponent().getClassName());
    }
}
