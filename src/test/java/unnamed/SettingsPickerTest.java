package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings panel's voice-style picker (UiUtils.drawLayoutDirection): a tap hands on settings with the picked profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPickerTest {
    @Test
    public void pickingAStyleChangesTheProfile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AssistantSettings settings = new AssistantSettings(VoiceStyle.Default, 1.0f, DetailLevel.Standard, FollowUpWindow.Normal,
                true, false, false, false, true, false);
        List<AssistantSettings> changes = new ArrayList<>();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((Content) (composer, changed) -> {
            UiUtils.drawLayoutDirection(settings, next -> {
                changes.add((AssistantSettings) next);
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, null, () -> Unit.INSTANCE, List.of(VoiceStyle.Default, VoiceStyle.Formal),
                    style -> ((VoiceStyle) style).name(), false,
                    nr.G(1, (kotlin.jvm.functions.Function2) (c, f) -> Unit.INSTANCE, (z11) composer), (z11) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNode root = SemanticsTree.findHost(activity).root;

        assertTrue(SemanticsTree.click(root, "Formal"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.size());
        assertEquals(VoiceStyle.Formal, changes.get(0).getProfile());
        assertEquals(settings.getSpeechSpeed(), changes.get(0).getSpeechSpeed(), 0.0f);
    }
}
