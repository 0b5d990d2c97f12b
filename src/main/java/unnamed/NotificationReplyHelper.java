/*
 * Acts on a posted notification only after confirming it is still the one recorded earlier: it
 * either fires the notification's content intent to open the conversation or sends a free-form
 * direct reply. pendingNotifications maps a notification key to a PendingNotification snapshot.
 * findMatchingNotification checks that snapshot against the currently posted list, and both
 * openNotification and sendReply start from that check. Each outcome is an ActionCompleted or an
 * ActionFailed carrying a fixed user message. The snapshot is removed when an open succeeds or
 * just before a reply is sent.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;

public final class NotificationReplyHelper {

	public static final AtomicLong idCounter = new AtomicLong();

	/**
	 * Keys are StatusBarNotification keys, compared against getKey() of the posted notifications.
	 */
	public final LinkedHashMap pendingNotifications = new LinkedHashMap();

	/**
	 * True only for a background (non-activity) PendingIntent created by packageName that carries
	 * exactly one free-form RemoteInput.
	 */
	public static boolean isDirectReplyAction(Notification.Action action, String packageName) {
		PendingIntent intent = action.actionIntent;
		if (intent == null || intent.isActivity()) return false;
		if (!Objects2.areEqual(intent.getCreatorPackage(), packageName)) return false;
		int sdkInt = Build.VERSION.SDK_INT;
		// From API 31 an immutable PendingIntent ignores fill-in extras, so the reply text could
		// not be delivered through it.
		if (sdkInt >= 31 && intent.isImmutable()) return false;
		RemoteInput[] remoteInputs = action.getRemoteInputs();
		if (remoteInputs == null) remoteInputs = new RemoteInput[0];
		int count = 0;
		for (RemoteInput ri : remoteInputs) {
			// Counting stops once it passes 1: inputs [free-form, choice-only, free-form] reach 2
			// and the action is rejected, as is an action with no free-form input.
			if (ri.getAllowFreeFormInput() && ++count > 1) break;
		}
		if (count != 1) return false;
		// getSemanticAction exists only from API 28, so older versions skip the reply-semantic
		// check.
		return sdkInt < 28 || Notification.Action.SEMANTIC_ACTION_REPLY == action.getSemanticAction();
	}

	/**
	 * Returns the title, text and big-text extras as three entries in that fixed order, used as a
	 * fingerprint of the notification's content.
	 */
	public static ArrayList extractTexts(Notification notification) {
		Iterable keys = ListUtils.listOf(new String[] { "android.title", "android.text", "android.bigText" });
		ArrayList result = new ArrayList(ListUtils.sizeOrDefault(keys));
		for (Object key : keys) {
			CharSequence cs = notification.extras.getCharSequence((String) key);
			result.add(ShapeUtils.textOf(cs));
		}
		return result;
	}

	/**
	 * Returns the snapshot paired with the current notification, or null in these cases: the key
	 * is unknown, the key is absent or duplicated in the list, the request id is not the
	 * conversation's id, or the post time or texts differ.
	 */
	public final Pair findMatchingNotification(String hashKey, long requestId, List notifications) {
		PendingNotification pending = (PendingNotification) pendingNotifications.get(hashKey);
		if (pending == null) return null;
		// Exactly one posted notification must carry the key; none or several count as no match.
		StatusBarNotification sbn = null;
		boolean found = false;
		for (Object o : notifications) {
			StatusBarNotification candidate = (StatusBarNotification) o;
			if (Objects2.areEqual(candidate.getKey(), hashKey)) {
				if (found) {
					found = false;
					break;
				}
				sbn = candidate;
				found = true;
			}
		}
		// A duplicate key breaks the loop with sbn still set, so it is cleared here.
		if (!found) sbn = null;
		// A repost under the same key changes its post time: a snapshot taken at 1000, checked
		// against a current post time of 1200, yields null.
		if (sbn == null || pending.conversation.id != requestId || sbn.getPostTime() != pending.notification.getPostTime()) {
			return null;
		}
		Notification n = sbn.getNotification();
		ArrayList texts = extractTexts(n);
		if (!texts.equals(pending.texts)) {
			return null;
		}
		return new Pair(pending, sbn);
	}

	public final ActionResult openNotification(Context context, OpenRequest request, List notifications) {
		String hashKey = request.key;
		Pair lookup = findMatchingNotification(hashKey, request.id, notifications);
		if (lookup == null) {
			return new ActionFailed("\u0627\u0639\u0644\u0627\u0646 \u06af\u0641\u062a\u06af\u0648 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u0647 \u06cc\u0627 \u062d\u0630\u0641 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
		}
		PendingNotification pending = (PendingNotification) lookup.getFirst();
		StatusBarNotification sbn = (StatusBarNotification) lookup.getSecond();
		PendingIntent intent = sbn.getNotification().contentIntent;
		if (intent != null) {
			// Only an activity intent from the posting package that equals the one recorded in the
			// snapshot is fired; anything else falls through to the failure below.
			if (intent.isActivity() && Objects2.areEqual(intent.getCreatorPackage(), sbn.getPackageName()) && intent.equals(pending.contentIntent)) {
				try {
					if (!ActivityLauncher.sendPendingIntent(context, intent)) {
						return new ActionFailed("\u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u06af\u0641\u062a\u06af\u0648\u060c \u0686\u0634\u0645 \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
					}
					// The snapshot is dropped only after a successful send, so a false result or
					// an exception leaves it in place for a retry.
					pendingNotifications.remove(hashKey);
					return new ActionCompleted("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 " + pending.conversation.displayName() + " \u0627\u0632 \u0645\u0633\u06cc\u0631 \u0627\u0639\u0644\u0627\u0646 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f.");
				} catch (PendingIntent.CanceledException e) {
					return new ActionFailed("\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0633\u06cc\u0631 \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u06af\u0641\u062a\u06af\u0648 \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a.");
				} catch (SecurityException e) {
					return new ActionFailed("\u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u062c\u0627\u0632\u0647\u0654 \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u06af\u0641\u062a\u06af\u0648 \u0631\u0627 \u0646\u062f\u0627\u062f.");
				}
			}
		}
		return new ActionFailed("\u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0646 \u0645\u0633\u06cc\u0631 \u0645\u0633\u062a\u0642\u06cc\u0645\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u06af\u0641\u062a\u06af\u0648 \u0646\u062f\u0627\u0631\u062f.");
	}

	public final ActionResult sendReply(Context context, ReplyRequest request, List notifications) {
		String replyText = request.text;
		String hashKey = request.key;
		Pair lookup = findMatchingNotification(hashKey, request.id, notifications);
		if (lookup == null) {
			return new ActionFailed("\u0627\u0639\u0644\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u0647 \u06cc\u0627 \u062d\u0630\u0641 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0641\u0631\u0645\u0627\u0646 \u067e\u0627\u0633\u062e \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
		}
		PendingNotification pending = (PendingNotification) lookup.getFirst();
		StatusBarNotification sbn = (StatusBarNotification) lookup.getSecond();
		// A snapshot without a recorded reply action cannot be replied to, even if the current
		// notification now has one.
		Notification.Action expected = pending.replyAction;
		if (expected == null) {
			return new ActionFailed("\u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0627\u0633\u062e \u0645\u0633\u062a\u0642\u06cc\u0645 \u0646\u062f\u0627\u0631\u062f.");
		}
		Notification notification = sbn.getNotification();
		Notification.Action[] actions = notification.actions;
		if (actions == null) actions = new Notification.Action[0];
		// The reply action must still be unique and keep the same intent and result keys.
		Notification.Action matched = null;
		boolean found = false;
		for (Notification.Action action : actions) {
			// Candidates are checked with isDirectReplyAction against the posting package, and
			// result keys are compared as ordered lists, so [a, b] does not match [b, a].
			if (isDirectReplyAction(action, sbn.getPackageName()) && Objects2.areEqual(action.actionIntent, expected.actionIntent)) {
				RemoteInput[] riList = action.getRemoteInputs();
				if (riList == null) riList = new RemoteInput[0];
				List resultKeys = new ArrayList(riList.length);
				for (RemoteInput ri : riList) resultKeys.add(ri.getResultKey());

				RemoteInput[] expectedRi = expected.getRemoteInputs();
				if (expectedRi == null) expectedRi = new RemoteInput[0];
				List expectedKeys = new ArrayList(expectedRi.length);
				for (RemoteInput ri : expectedRi) expectedKeys.add(ri.getResultKey());

				if (!resultKeys.equals(expectedKeys)) continue;
				if (found) {
					found = false;
					break;
				}
				matched = action;
				found = true;
			}
		}
		if (!found) matched = null;

		if (matched == null) {
			return new ActionFailed("\u0645\u0633\u06cc\u0631 \u067e\u0627\u0633\u062e \u0627\u0639\u0644\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a. \u062f\u0648\u0628\u0627\u0631\u0647 \u0641\u0631\u0645\u0627\u0646 \u0628\u062f\u0647\u06cc\u062f.");
		}
		// Text is checked only after the action has matched, so a stale notification reports that
		// first; a blank text, or one over 1000 characters, is refused.
		if (TextHelpers.isBlank(replyText) || replyText.length() > 1000) {
			return new ActionFailed("\u0645\u062a\u0646 \u067e\u0627\u0633\u062e \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
		}
		RemoteInput[] riList = matched.getRemoteInputs();
		if (riList == null) riList = new RemoteInput[0];
		RemoteInput freeForm = null;
		boolean freeFound = false;
		// matched passed isDirectReplyAction, which demands exactly one free-form input, so this
		// loop picks that input.
		for (RemoteInput ri : riList) {
			if (ri.getAllowFreeFormInput()) {
				if (freeFound) {
					freeFound = false;
					break;
				}
				freeForm = ri;
				freeFound = true;
			}
		}
		if (!freeFound) freeForm = null;

		if (freeForm == null) {
			return new ActionFailed("\u0627\u0645\u06a9\u0627\u0646 \u067e\u0627\u0633\u062e \u0645\u062a\u0646\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
		}
		Bundle bundle = new Bundle();
		bundle.putCharSequence(freeForm.getResultKey(), replyText);
		Intent resultIntent = new Intent();
		// addResultsToIntent stores the bundle in the intent's clip data under the input's result
		// key, where the receiving app reads it with RemoteInput.getResultsFromIntent.
		RemoteInput.addResultsToIntent(new RemoteInput[]{freeForm}, resultIntent, bundle);
		if (Build.VERSION.SDK_INT >= 28) {
			ReplyIntents.prepare(resultIntent);
		}
		// The snapshot is removed before sending, so even a cancelled or refused send drops it and
		// the user has to start over.
		pendingNotifications.remove(hashKey);
		try {
			// resultIntent is the fill-in intent merged into the target's intent; the request code
			// is 0.
			matched.actionIntent.send(context, 0, resultIntent);
			return new ActionCompleted("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u067e\u0627\u0633\u062e \u0628\u0647 " + pending.conversation.displayName() + " \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u061b \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0627\u0645 \u062a\u0648\u0633\u0637 \u0645\u062e\u0627\u0637\u0628 \u062a\u0623\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
		} catch (PendingIntent.CanceledException e) {
			return new ActionFailed("\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0633\u06cc\u0631 \u067e\u0627\u0633\u062e \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a. \u067e\u0627\u0633\u062e \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f.");
		} catch (SecurityException e) {
			return new ActionFailed("\u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u062c\u0627\u0632\u0647\u0654 \u067e\u0627\u0633\u062e \u0628\u0647 \u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u0646\u062f\u0627\u062f.");
		}
	}
}
