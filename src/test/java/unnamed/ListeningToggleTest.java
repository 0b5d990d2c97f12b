/*
 * Builds one ListeningToggle directly over snapshot states and taps it three times, moving the
 * main looper's clock between taps and reading the states back to see which taps acted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's microphone button: a tap while listening stops, taps within 450 ms are ignored. */
@RunWith(RobolectricTestRunner.class)
public class ListeningToggleTest {
    @Test
    public void tapStopsListeningAndRepeatedTapsWaitOut450Ms() {
        Application app = RuntimeEnvironment.getApplication();
        VoiceSettingsHolder services = VoiceSettingsHolder.INSTANCE.get(app);
        VoiceAssistantController controller = services.controller;
        // Starting at -1000 puts the first tap well over 450 ms from the previous one.
        j62 lastToggle = SnapshotStates.mutableStateOf(-1000L);
        j62 stopRequested = SnapshotStates.mutableStateOf(false);
        j62 listening = SnapshotStates.mutableStateOf(true);
        j62 followUp = SnapshotStates.mutableStateOf(true);
        ListeningToggle toggle = new ListeningToggle(false, controller, services, app, SnapshotStates.mutableStateOf(false),
                lastToggle, SnapshotStates.mutableStateOf(controller.uiStateView.getValue()), stopRequested, listening, followUp,
                SnapshotStates.mutableStateOf(null), AudioServiceHelper.preferences(app), null,
                SnapshotStates.mutableStateOf(false), SnapshotStates.mutableStateOf(false),
                SnapshotStates.mutableStateOf(false), SnapshotStates.mutableStateOf(false));

        toggle.invoke();
        assertFalse((Boolean) listening.getValue());
        assertTrue((Boolean) stopRequested.getValue());
        assertFalse((Boolean) followUp.getValue());
        long tapped = (Long) lastToggle.getValue();
        // An accepted tap stores the current elapsed realtime as its time.
        assertEquals(SystemClock.elapsedRealtime(), tapped);

        // Listening is turned back on so the next taps have something to stop.
        listening.setValue(true);
        // 449 ms after the accepted tap is too soon: listening stays on and the stored time is
        // unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(449));
        toggle.invoke();
        assertTrue((Boolean) listening.getValue());
        assertEquals(tapped, lastToggle.getValue());

        // One more millisecond makes the gap exactly 450 ms, which is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        toggle.invoke();
        assertFalse((Boolean) listening.getValue());
    }
}
