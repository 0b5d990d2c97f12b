/*
 * Static helpers for the device actions. performAccessibility drives the connected accessibility
 * service, either as a global action or as an action on the first scrollable node that
 * firstScrollable finds. matchesApp compares a spoken name with an app's label and package, and
 * confirmationFor builds the spoken question asked before a notification reply.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import ir.lorrotec.app.actions.LorrotecAccessibilityService;

import java.util.ArrayDeque;
import java.util.Locale;

/** Helpers of the device actions: screen control, app-name matching and the notification-reply question. */
public final class ActionSupport {
    /**
     * Not instantiable; every member is static.
     */
    private ActionSupport() {
    }

    /** Runs a screen action through the connected accessibility service. */
    public static ActionResult performAccessibility(Context context, AccessibilityRequest request) {
        AccessibilityService service = LorrotecAccessibilityService.instance;
        // With no service instance published, nothing is attempted and a failure result is
        // returned.
        if (service == null) {
            return new ActionFailed("\u06a9\u0646\u062a\u0631\u0644 \u0635\u0641\u062d\u0647 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a. \u062f\u0633\u062a\u0631\u0633\u200c\u067e\u0630\u06cc\u0631\u06cc \u0686\u0634\u0645 \u0631\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f.");
        }
        boolean done;
        if (request.scroll) {
            AccessibilityNodeInfo target = firstScrollable(service.getRootInActiveWindow());
            // A scroll request acts on the scrollable node nearest the root; finding no such node,
            // or the node refusing the action, counts as failure.
            done = target != null && target.performAction(request.action);
        } else {
            done = service.performGlobalAction(request.action);
        }
        return done
                ? new ActionCompleted("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f.")
                : new ActionFailed("\u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0631\u0648\u06cc \u0635\u0641\u062d\u0647\u0654 \u06a9\u0646\u0648\u0646\u06cc \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a.");
    }

    /**
     * Breadth-first search from the active window's root; a null root or a tree without a
     * scrollable node gives null, and null children are skipped.
     */
    private static AccessibilityNodeInfo firstScrollable(AccessibilityNodeInfo root) {
        ArrayDeque<AccessibilityNodeInfo> queue = new ArrayDeque<>();
        if (root != null) {
            queue.add(root);
        }
        while (!queue.isEmpty()) {
            AccessibilityNodeInfo node = queue.poll();
            if (node.isScrollable()) {
                return node;
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                AccessibilityNodeInfo child = node.getChild(i);
                if (child != null) {
                    queue.add(child);
                }
            }
        }
        return null;
    }

    /**
     * True when the spoken app name is the app's label, a run of whole words of it, or the last
     * part of its package name ("telegram" for org.telegram.messenger matches its middle part too).
     */
    public static boolean matchesApp(String packageName, String appName, String appFilter) {
        String filter = PersianTextKt.normalize(appFilter);
        // An empty filter after normalising never matches.
        if (filter.isEmpty()) {
            return false;
        }
        // Padding both sides with spaces makes this a whole-word match: a normalised name "a b c"
        // takes the filter "b c", but a name "ab c" does not take "b".
        if ((" " + PersianTextKt.normalize(appName) + " ").contains(" " + filter + " ")) {
            return true;
        }
        // Every dot-separated part of the lowercased package is compared with the filter minus its
        // spaces, so a filter "tele gram" matches the part "telegram" of org.telegram.messenger.
        for (String part : packageName.toLowerCase(Locale.ROOT).split("\\.")) {
            if (part.equals(filter.replace(" ", ""))) {
                return true;
            }
        }
        return false;
    }

    /** The question asked before a notification reply is sent. */
    public static PendingConfirmation confirmationFor(SystemAction action) {
        // The action's request must be a ReplyRequest, or the cast throws ClassCastException; the
        // question quotes the action's title and the reply text.
        ReplyRequest reply = (ReplyRequest) action.request;
        return new PendingConfirmation(action, "\u067e\u0627\u0633\u062e \u0628\u0647 " + action.title
                + ". \u0645\u062a\u0646 \u067e\u0627\u0633\u062e: " + reply.text
                + ". \u0622\u06cc\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f \u0628\u0631\u0627\u06cc \u062a\u0623\u06cc\u06cc\u062f \u0628\u0644\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
    }
}
