/*
 * Hosts a hand-written restartable composable in an activity and checks that both a state write
 * from a click and a new StateFlow value make it recompose. label keeps a click counter in a
 * stored state, collects status, and shows "count status" text on a clickable tagged "label". The
 * test clicks it once, publishes a new status and compares the semantics dump.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The obfuscated screens drive the composer as z11 (W/N/K/f0/Q/r, restart lambda in uf2.d) and keep
 * state in j62 or collect a StateFlow; written here as they do, since none of them compiles yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ObfuscatedComposerTest {
    /**
     * Shared by every composition of label; its value starts as "idle" and becomes the second word
     * of the text.
     */
    private final MutableStateFlow<String> status = StateFlowKt.MutableStateFlow("idle");

    private void label(z11 composer, int changed) {
        composer.W(4242);
        // For changed 0 the arguments are 0 and true, and for the restart's changed 1 they are 1
        // and true; when N returns false the body is skipped and only Q is called.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            Object value = composer.K();
            // When K finds nothing stored, the counter is created at 0 and stored with f0.
            if (value == ComposerConstants.EMPTY) {
                value = SnapshotStates.mutableStateOf(0);
                composer.f0(value);
            }
            LiveState count = (LiveState) value;
            Object shown = SnapshotStates.collectAsState(status, (Composer) composer).getValue();
            Modifier modifier = ClickUtils.clickable(new TestTagElement("label"), true, null, new SemanticRole(0), () -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            }, 0);
            TextViews.text(count.getValue() + " " + shown, modifier, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        } else {
            composer.Q();
        }
        // r may return null, in which case no restart block is set.
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = (c, flags) -> {
                label((z11) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void stateWritesAndFlowValuesRecomposeTheReader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((Content) (composer, changed) -> {
            label(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNode root = SemanticsTree.findHost(activity).root;

        assertTrue(SemanticsTree.click(root, "label"));
        shadowOf(Looper.getMainLooper()).idle();
        status.setValue("listening");
        shadowOf(Looper.getMainLooper()).idle();
        // After one click and one status change the text reads "1 listening"; SemanticRole(0)
        // appears as role Button.
        assertEquals("tag=\"label\" text=\"1 listening\" role=\"Button\" clickable\n", SemanticsTree.dump(root));
    }
}
