// The host's side of Compose's semantics (what UiAutomator / compose-ui-test do on a device): finds the
// root node of an activity's ComposeHostView, prints the semantics tree, and delivers a click or typed
// text to a node found by test tag or text. Changes the action makes are recomposed before it returns.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsTree {
    private SemanticsTree() {
    }

    /** The ComposeHostView in the activity's window, or null. */
    public static ComposeHostView findHost(Activity activity) {
        return findHost(activity.getWindow().getDecorView());
    }

    private static ComposeHostView findHost(View view) {
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeHostView found = findHost(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One line per node that has semantics, indented by depth: texts, tag, role, clickable, editable. */
    public static String dump(LayoutNode root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(LayoutNode node, int depth, StringBuilder out) {
        SemanticsConfiguration config = node.semantics();
        String line = describe(config);
        int childDepth = depth;
        if (!line.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            childDepth++;
        }
        for (LayoutNode child : node.getChildren()) {
            dump(child, childDepth, out);
        }
    }

    private static String describe(SemanticsConfiguration config) {
        List<String> parts = new ArrayList<>();
        add(parts, "tag", config.get(SemanticsProperties.TEST_TAG));
        add(parts, "text", config.get(SemanticsProperties.TEXT));
        add(parts, "input", config.get(SemanticsProperties.EDITABLE_TEXT));
        add(parts, "description", config.get(SemanticsProperties.CONTENT_DESCRIPTION));
        add(parts, "state", config.get(SemanticsProperties.STATE_DESCRIPTION));
        add(parts, "role", config.get(SemanticsProperties.ROLE));
        add(parts, "toggle", config.get(SemanticsProperties.TOGGLEABLE_STATE));
        add(parts, "selected", config.get(SemanticsProperties.SELECTED));
        add(parts, "progress", config.get(SemanticsProperties.PROGRESS));
        if (config.contains(SemanticsProperties.DIALOG)) {
            parts.add("dialog");
        }
        if (config.contains(SemanticsProperties.HEADING)) {
            parts.add("heading");
        }
        if (config.contains(SemanticsProperties.POPUP)) {
            parts.add("popup");
        }
        if (config.contains(SemanticsProperties.INVISIBLE_TO_USER)) {
            parts.add("invisible");
        }
        if (config.contains(SemanticsProperties.ON_CLICK)) {
            parts.add(config.contains(SemanticsProperties.DISABLED) ? "clickable(disabled)" : "clickable");
        }
        if (config.contains(SemanticsProperties.SET_TEXT)) {
            parts.add("editable");
        }
        return String.join(" ", parts);
    }

    private static void add(List<String> parts, String name, Object value) {
        if (value != null) {
            parts.add(name + "=\"" + value + "\"");
        }
    }

    /** The first node (depth first) whose test tag, text, input text or description equals target, or whose role is X for "role=X". */
    public static LayoutNode find(LayoutNode root, String target) {
        SemanticsConfiguration config = root.semantics();
        if (target.equals(config.get(SemanticsProperties.TEST_TAG)) || target.equals(config.get(SemanticsProperties.TEXT))
                || target.equals(config.get(SemanticsProperties.EDITABLE_TEXT))
                || target.equals(config.get(SemanticsProperties.CONTENT_DESCRIPTION))
                || target.equals("role=" + config.get(SemanticsProperties.ROLE))) {
            return root;
        }
        for (LayoutNode child : root.getChildren()) {
            LayoutNode found = find(child, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the node found by tag or text, or its nearest clickable ancestor, or else the first
     * clickable node after it beside it (the switch beside its label in a row). False if none is enabled.
     */
    public static boolean click(LayoutNode root, String target) {
        LayoutNode label = find(root, target);
        for (LayoutNode node = label; node != null; node = node.parent) {
            if (node.semantics().get(SemanticsProperties.ON_CLICK) != null) {
                return press(node);
            }
        }
        java.util.List<LayoutNode> row = label == null || label.parent == null ? java.util.Collections.emptyList() : label.parent.getChildren();
        for (int i = row.indexOf(label) + 1; i < row.size(); i++) {
            if (row.get(i).semantics().get(SemanticsProperties.ON_CLICK) != null) {
                return press(row.get(i));
            }
        }
        return false;
    }

    private static boolean press(LayoutNode node) {
        SemanticsConfiguration config = node.semantics();
        if (config.contains(SemanticsProperties.DISABLED)) {
            return false;
        }
        ((Function0) config.get(SemanticsProperties.ON_CLICK)).invoke();
        settle(node);
        return true;
    }

    /** Types text into the editable node found by tag or text (or its nearest editable ancestor). */
    public static boolean type(LayoutNode root, String target, String text) {
        for (LayoutNode node = find(root, target); node != null; node = node.parent) {
            Object action = node.semantics().get(SemanticsProperties.SET_TEXT);
            if (action != null) {
                ((Function1) action).invoke(text);
                settle(node);
                return true;
            }
        }
        return false;
    }

    private static void settle(LayoutNode node) {
        if (node.composition != null) {
            node.composition.recomposeNow();
        }
    }
}
