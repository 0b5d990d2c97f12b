// Stand-in for androidx.compose.ui.semantics.SemanticsProperties / SemanticsActions and the
// SemanticsPropertiesKt setters: the keys a semantics block sets on its receiver.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsProperties {
    public static final ActionRequest TEST_TAG = new ActionRequest("TestTag");
    public static final ActionRequest CONTENT_DESCRIPTION = new ActionRequest("ContentDescription");
    public static final ActionRequest STATE_DESCRIPTION = new ActionRequest("StateDescription");
    public static final ActionRequest TEXT = new ActionRequest("Text");
    public static final ActionRequest EDITABLE_TEXT = new ActionRequest("EditableText");
    public static final ActionRequest ROLE = new ActionRequest("Role");
    public static final ActionRequest HEADING = new ActionRequest("Heading");
    public static final ActionRequest SELECTED = new ActionRequest("Selected");
    /** "On" or "Off" (ToggleableState) of a toggleable node such as a Switch. */
    public static final ActionRequest TOGGLEABLE_STATE = new ActionRequest("ToggleableState");
    public static final ActionRequest DISABLED = new ActionRequest("Disabled");
    /** ProgressBarRangeInfo ("Indeterminate" for an indeterminate indicator). */
    public static final ActionRequest PROGRESS = new ActionRequest("ProgressBarRangeInfo");
    /** IsDialog, with the dismiss action (Function0). */
    public static final ActionRequest DIALOG = new ActionRequest("Dialog");
    public static final ActionRequest LIVE_REGION = new ActionRequest("LiveRegion");
    /** Action: a Function0 returning a Boolean (or anything), run by a click. */
    public static final ActionRequest ON_CLICK = new ActionRequest("OnClick");
    /** Action: a Function1 of the new text (String). */
    public static final ActionRequest SET_TEXT = new ActionRequest("SetText");

    public static void setTestTag(ActionCallback receiver, String tag) {
        receiver.onResult(TEST_TAG, tag);
    }

    public static void setContentDescription(ActionCallback receiver, String description) {
        receiver.onResult(CONTENT_DESCRIPTION, description);
    }

    public static void setStateDescription(ActionCallback receiver, String description) {
        receiver.onResult(STATE_DESCRIPTION, description);
    }

    public static void setRole(ActionCallback receiver, SemanticRole role) {
        receiver.onResult(ROLE, role);
    }

    public static void heading(ActionCallback receiver) {
        receiver.onResult(HEADING, Boolean.TRUE);
    }

    public static void setSelected(ActionCallback receiver, boolean selected) {
        receiver.onResult(SELECTED, selected);
    }

    public static void disabled(ActionCallback receiver) {
        receiver.onResult(DISABLED, Boolean.TRUE);
    }

    public static void setLiveRegion(ActionCallback receiver, int mode) {
        receiver.onResult(LIVE_REGION, mode);
    }

    public static void onClick(ActionCallback receiver, String label, Function0 action) {
        receiver.onResult(ON_CLICK, action);
    }

    public static void setText(ActionCallback receiver, Function1 action) {
        receiver.onResult(SET_TEXT, action);
    }

    /** SemanticsPropertiesKt.selectableGroup: the node groups selectable items (radio-style choices). */
    public static void selectableGroup(ActionCallback receiver) {
        receiver.onResult(SELECTABLE_GROUP, kotlin.Unit.INSTANCE);
    }

    public static final ActionRequest SELECTABLE_GROUP = new ActionRequest("SelectableGroup");

    /** IsPopup (Unit). */
    public static final ActionRequest POPUP = new ActionRequest("IsPopup");
    /** InvisibleToUser (Unit): hidden from accessibility services. */
    public static final ActionRequest INVISIBLE_TO_USER = new ActionRequest("InvisibleToUser");
}
