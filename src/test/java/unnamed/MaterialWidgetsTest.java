/*
 * Composes a settings form by hand through Composer calls and checks, under Robolectric, that
 * typing into its field and clicking its switch both recompose it. settings builds a column
 * holding a text field and a row, binds both to remembered states and registers itself as the
 * restart block, and the test hosts it, drives input through the semantics tree and compares the
 * dump.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen does not compile in this branch yet, so the composable here is written the way
 * it is: a column node (ColumnLayout policy, spaced arrangement), an OutlinedTextField bound to a
 * remembered state, and a row holding a label and a Switch.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialWidgetsTest {
    /**
     * Returns the value in the current slot, creating and storing a mutable state with the initial
     * value only when the slot is still EMPTY; the calls run in the same order each pass, so
     * address and internet get back their own states on recomposition.
     */
    private static MutableState remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    private void settings(Composer composer, int changed) {
        composer.startRestartGroup(7101);
        MutableState address = remember(composer, "");
        MutableState internet = remember(composer, false);
        composer.startReusableNode();
        // The first composition creates the node; a recomposition reuses the existing one.
        if (composer.inserting) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(SharedKeys.setMeasurePolicy, composer,
                ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), null, composer, 6));
        NodeUpdater.set(SharedKeys.setModifier, composer, new TestTagElement("settings-content"));
        // Writing the state is what triggers recomposition, which then passes the new text back
        // into the field and into the row label.
        Function1 onAddress = text -> {
            address.setValue(text);
            return Unit.INSTANCE;
        };
        InputField.show((String) address.getValue(), onAddress, new TestTagElement("address"), false, null, null, null, null,
                null, true, 0, 0, null, FieldColorDefaults.fromScheme(new AppColorScheme(), composer), composer, 0, 0, 4063160);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
        }
        NodeUpdater.set(SharedKeys.setMeasurePolicy, composer,
                RowLayout.measurePolicy(Arrangements.spaceBetween, VerticalAlignment.CENTER_VERTICALLY, composer, 48));
        TextBlocks.text("internet " + address.getValue(), RowScopeModifiers.weighted(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
        ToggleSwitch.show((Boolean) internet.getValue(), checked -> {
            internet.setValue(checked);
            return Unit.INSTANCE;
        }, null, false, SwitchStyles.colors(0L, 0L, composer), composer, 0);
        // The first endGroup closes the row node and the second the column node, matching the two
        // startReusableNode calls.
        composer.endGroup(true);
        composer.endGroup(true);
        // The restart block re-runs settings with bit 1 added to the changed flags when a state it
        // read changes.
        RecomposeScope scope = composer.endRestartGroup();
        scope.block = (c, flags) -> {
            settings((Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void typedTextAndSwitchClickRecompose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((Content) (composer, changed) -> {
            settings(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNode root = host.root;

        assertTrue(SemanticsTree.type(root, "address", "https://assistant.example"));
        // The column's children are the field at index 0 and the row at index 1; inside the row
        // the label is 0 and the switch 1.
        LayoutNode row = root.getChildren().get(0).getChildren().get(1);
        ((kotlin.jvm.functions.Function0) row.getChildren().get(1).semantics().get(SemanticsProperties.ON_CLICK)).invoke();
        // Idling the main looper lets the recomposition caused by the click run before the dump.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tag=\"settings-content\"\n"
                + "  tag=\"address\" input=\"https://assistant.example\" editable\n"
                + "  text=\"internet https://assistant.example\"\n"
                + "  role=\"Switch\" toggle=\"On\" clickable\n", SemanticsTree.dump(root));
    }
}
