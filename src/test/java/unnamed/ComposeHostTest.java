/*
 * Hosts a hand-written composable in a Compose view inside a plain activity and checks
 * recomposition, remembered state and effects. counter makes the calls a composable makes on its
 * Composer: a restart group, a remembered mutable count, a consumed composition local, a
 * disposable effect kept while the count is below 2, a launched effect keyed on the count, and a
 * clickable text node. show wraps counter in provideCompositionLocals with a fixed colour. The
 * test then clicks twice through the semantics tree and checks both the dump and the effect log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * No first-commit screen compiles in this branch yet (they also wait for Kotlin, coroutine and app
 * names), so the composable here is written the way the screens are: restart group, remembered state,
 * effects, a node with Updater-set modifier. It runs inside the first commit's
 * ResultChecks.provideCompositionLocals (material3's ProvideContentColorTextStyle).
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    /**
     * Effect callbacks append here in the order they run; the last assert reads the whole
     * sequence.
     */
    private final List<String> events = new ArrayList<>();

    /** A counter: its text shows the count and the content colour; a click adds one. */
    private void counter(Composer composer, int changed) {
        composer.startRestartGroup(7001);
        // Decides from the changed bits whether the body runs. When it does not, skipToGroupEnd
        // keeps the group's previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object value = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet. The state is therefore created on
            // the first composition, and the same object comes back on every recomposition, which
            // keeps the count across clicks.
            if (value == ComposerConstants.EMPTY) {
                value = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState<Integer> count = (MutableState<Integer>) value;
            int current = count.getValue();
            // Reads the colour set in show. Long.toHexString prints 0xFF00FF0000000000 as
            // ff00ff0000000000 in the text.
            ColorValue color = (ColorValue) composer.consume(ProviderHolder.provider);
            // While the count is below 2 a disposable effect is kept; a launched effect restarts on each count.
            if (current < 2) {
                // The replace group holds the effect's slot only while the count is below 2. At
                // count 2 the group is left out, its remembered DisposableEffectImpl is dropped,
                // and the log shows its dispose callback.
                composer.startReplaceGroup(11);
                // The effect is stored only when its slot is empty or its null key reports a
                // change, so it starts once and lasts until its group goes.
                if (composer.changed((Object) null) | composer.rememberedValue() == ComposerConstants.EMPTY) {
                    composer.updateRememberedValue(new DisposableEffectImpl(scope -> {
                        events.add("effect started");
                        return ((em0) scope).onDispose(() -> {
                            events.add("effect disposed");
                            return Unit.INSTANCE;
                        });
                    }));
                }
                composer.endGroup(false);
            }
            // changed(current) is true when the count differs from the value stored last time.
            // Each new count therefore stores a new LaunchedEffectImpl, which runs its block and
            // logs that count.
            boolean countChanged = composer.changed(current);
            if (countChanged | composer.rememberedValue() == ComposerConstants.EMPTY) {
                composer.updateRememberedValue(new LaunchedEffectImpl(composer.applyCoroutineContext, (scope, continuation) -> {
                    events.add("launched " + current);
                    return Unit.INSTANCE;
                }));
            }
            // The node gets tag "counter", is enabled, and has role 0, which the dump prints as
            // Button. The click adds one to the remembered state, and that write makes the text
            // recompose.
            Modifier modifier = ClickUtils.clickable(new TestTagElement("counter"), true, null, new SemanticRole(0), () -> {
                count.setValue(count.getValue() + 1);
                return Unit.INSTANCE;
            }, 0);
            TextViews.text("count " + current + " color " + Long.toHexString(color.value), modifier, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when the body read state. Its block reruns counter with
        // changed | 1.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                counter((Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private LayoutNode show(Activity activity) {
        ComposeHostView host = new ComposeHostView(activity);
        Content content = (composer, changed) -> {
            ResultChecks.provideCompositionLocals(0xFF00FF0000000000L, LocalProvider.DEFAULT,
                    (c, ch) -> {
                        // The counter starts with changed 0.
                        counter(c, 0);
                        return Unit.INSTANCE;
                    }, composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(content);
        activity.setContentView(host);
        // Idling the main looper runs the first composition and its effects before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return SemanticsTree.findHost(activity).root;
    }

    @Test
    public void clickRecomposesKeepsStateAndRunsEffects() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutNode root = show(activity);
        assertEquals("tag=\"counter\" text=\"count 0 color ff00ff0000000000\" role=\"Button\" clickable\n",
                SemanticsTree.dump(root));

        assertTrue(SemanticsTree.click(root, "counter"));
        shadowOf(Looper.getMainLooper()).idle();
        // The second click finds the node by its updated text, which shows the first click's
        // recomposition reached the tree.
        assertTrue(SemanticsTree.click(root, "count 1 color ff00ff0000000000"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tag=\"counter\" text=\"count 2 color ff00ff0000000000\" role=\"Button\" clickable\n",
                SemanticsTree.dump(root));
        // The first composition starts the disposable effect and launches for 0. Count 1 only
        // launches again. Count 2 drops the disposable effect's group, which disposes it, and
        // launches for 2.
        assertEquals(List.of("effect started", "launched 0", "launched 1", "effect disposed", "launched 2"), events);
    }
}
