/*
 * Bundles many unrelated callbacks into one Function1. The kind byte chosen at construction
 * selects a branch, first and second hold the values that branch captured, and arg is the value
 * passed at call time. Each branch casts its three inputs to the types it expects, so a mismatched
 * kind or argument fails with ClassCastException. Several branches are completion handlers taking
 * a Throwable, several run as effects that take an em0 and return an object built from the
 * captured values, two rewrite a UiState, and one resolves a typeface through a cache with
 * platform fallbacks.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import androidx.collection.MutableScatterMap;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 have explicit cases, and anything else reaches
     * the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                BufferedEmitter emitter = (BufferedEmitter) first;
                nb2 item = (nb2) second;
                Throwable cause = (Throwable) arg;
                // The cause is ignored, so the item is offered on normal completion, failure and
                // cancellation alike.
                emitter.offer(item);
                return Unit.INSTANCE;
            }
            case 1: {
                cl1 source = (cl1) first;
                sa target = (sa) second;
                CoroutineScope scope = (CoroutineScope) arg;
                // The scope argument is unused; only the captured source and target reach the new
                // xc1.
                return new xc1(source, new TaggedCallback(target, (byte) 1));
            }
            case 2: {
                sa2 popup = (sa2) first;
                va2 positionProvider = (va2) second;
                em0 effectScope = (em0) arg;
                // The provider is set before popup.r() is called, so that call already sees it; a
                // new result object is returned on each effect run.
                popup.setPositionProvider(positionProvider);
                popup.r();
                return new TaggedDisposeResult((byte) 0);
            }
            case 3: {
                gi1 node = (gi1) first;
                yu1 modifier = (yu1) second;
                node.e0(((yu1) arg).c(modifier));
                return Unit.INSTANCE;
            }
            case 4: {
                String title = (String) first;
                ConversationContext item = (ConversationContext) second;
                UiState state = (UiState) arg;
                // getClass() only forces a NullPointerException on a null state before copy runs.
                state.getClass();
                // A null title becomes the empty string, so the title handed to copy is never
                // null; the copy also carries the conversation item and a true flag.
                return UiState.copy(state, null, item, title == null ? "" : title, null, true, null, null, false, null,
                        null, null, null,
                        false, null, null, null, 65505);
            }
            case 5: {
                Ref.ObjectRef route = (Ref.ObjectRef) first;
                FetchResult fetchResult = (FetchResult) second;
                UiState state = (UiState) arg;
                // The route is read from the Ref when this runs, not when the function was built,
                // so later writes to route.element are picked up.
                String value = (String) route.element;
                ResultData data = fetchResult.data;
                // The copy sets playback status to Preparing and carries the fetch result's data
                // together with the route value.
                return UiState.copy(state, null, null, null, null, false, null, null, false, value,
                        PlaybackStatus.Preparing, null, null, false, data, null, null, 56575);
            }
            case 6: {
                rx1 textState = (rx1) first;
                rx1 flagState = (rx1) second;
                String text = (String) arg;
                // A null text throws here, before either state is written, so a null text leaves
                // both states untouched.
                text.getClass();
                textState.setValue(text);
                // The flag is raised only after the text has been stored.
                flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) first;
                LauncherHolder holder = (LauncherHolder) second;
                ((em0) arg).getClass();
                // A fresh receiver is created on each effect run and handed to the returned
                // DisposeCallback together with the context, so disposal gets the same instance
                // that was registered.
                TaggedReceiver receiver = new TaggedReceiver(holder, (byte) 1);
                // Listens for the SMS-retrieved broadcast action and passes the send permission as
                // the broadcaster permission, so only senders holding it can deliver; the last
                // argument is a flags value passed straight through.
                ContextCompat.registerReceiver(context, receiver,
                        new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                        "com.google.android.gms.auth.api.phone.permission.SEND", 2);
                return new DisposeCallback(context, receiver, (byte) 0);
            }
            case 8: {
                ap host = (ap) first;
                bp pending = (bp) second;
                vg2 value = (vg2) arg;
                Unit unit = Unit.INSTANCE;
                l73 job = host.i0;
                // Calls b() on any job held in host.i0 and then clears the field, so a repeat
                // invocation skips that call.
                if (job != null) {
                    job.b();
                }
                host.i0 = null;
                ResultListener listener = pending.b;
                // The listener receives Unit at most once, because pending.b is cleared right
                // after; the vg2 argument itself is not used.
                if (listener != null) {
                    listener.onResult(unit);
                }
                pending.b = null;
                return unit;
            }
            case 9: {
                jp handler = (jp) first;
                ka0 entry = (ka0) second;
                em0 effectScope = (em0) arg;
                ao dispatcher = handler.a;
                // With a dispatcher on the handler, entry.b goes to it directly; otherwise the
                // handler's owner must exist, and a q12 child wrapping entry.a is added to that
                // registry's children before it is passed on.
                if (dispatcher != null) {
                    ao.c(dispatcher, entry.b);
                } else {
                    w12 owner = handler.b;
                    if (owner == null) {
                        // With neither a dispatcher nor an owner, the message is passed to
                        // Preconditions.s and null is returned instead of a dispose object.
                        Preconditions.s("Unreachable");
                        return null;
                    }
                    CloseableRegistry registry = entry.a;
                    registry.getClass();
                    OnBackPressedCallbackInfo info = new OnBackPressedCallbackInfo(registry, null);
                    q12 child = new q12(registry, info);
                    registry.children.add(child);
                    ao.c(owner.b().c, child);
                }
                // Handler and entry both travel into DisposeCallback tag 1, so disposal has what
                // the registration used.
                return new DisposeCallback(handler, entry, (byte) 1);
            }
            case 10: {
                n82 target = (n82) first;
                br source = (br) second;
                m82.l((m82) arg, target, source.i0);
                return Unit.INSTANCE;
            }
            case 11: {
                la path = (la) first;
                Brush brush = (Brush) second;
                ii1 scope = (ii1) arg;
                // scope.a() is called before oo0.t on each invocation; kind 12 does the same with
                // the holder's U field in place of the path.
                scope.a();
                oo0.t(scope, path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 12: {
                b42 holder = (b42) first;
                Brush brush = (Brush) second;
                ii1 scope = (ii1) arg;
                scope.a();
                oo0.t(scope, holder.U, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 13: {
                TypedHolder holder = (TypedHolder) first;
                bd0 handle = (bd0) second;
                Throwable cause = (Throwable) arg;
                ((vx1) holder.value).j(handle);
                return Unit.INSTANCE;
            }
            case 14: {
                // Spells a numeric string out with the given word lists
                List units = (List) first;
                List tens = (List) second;
                String text = (String) arg;
                CharSequence result = text;
                // Text that does not parse as an Int is returned unchanged.
                Integer number = kotlin.text.StringsKt.toIntOrNull((String) arg);
                if (number != null) {
                    int intValue = number;
                    // For 0 to 19 the units list is indexed directly, so it must hold at least
                    // twenty words.
                    if (intValue >= 0 && intValue < 20) {
                        result = (CharSequence) units.get(number);
                    } else {
                        int rangeValue = number;
                        if (20 <= rangeValue && rangeValue < 100) {
                            // For 20 to 99 the tens word comes from number / 10 and the units word
                            // from number % 10, joined by the separator string unless the
                            // remainder is zero: 47 yields tens[4] + separator + units[7], while
                            // 40 yields tens[4] alone.
                            Object tensWord = tens.get(number.intValue() / 10);
                            String suffix = number.intValue() % 10 == 0 ? "" : " و " + units.get(number.intValue() % 10);
                            result = tensWord + suffix;
                        } else {
                            // Negative numbers and numbers from 100 up are spelled digit by digit
                            // from the original text: "105" becomes units[1], units[0] and
                            // units[5] joined by spaces, and a non-digit such as a leading minus
                            // sign is kept as its own character.
                            ArrayList words = new ArrayList(((CharSequence) arg).length());
                            for (int i = 0; i < ((CharSequence) arg).length(); i++) {
                                char ch = ((CharSequence) arg).charAt(i);
                                int digit = Character.digit(ch, 10);
                                Integer digitValue = digit;
                                if (digit < 0) {
                                    digitValue = null;
                                }
                                // A digit whose units entry is null also falls back to the
                                // character itself.
                                String word = (digitValue == null || (word = (String) units.get(digitValue.intValue())) == null)
                                        ? String.valueOf(ch)
                                        : word;
                                words.add(word);
                            }
                            result = ListUtils.joinToString(words, " ", null, null, null, 62);
                        }
                    }
                }
                return result;
            }
            case 15: {
                al1 state = (al1) first;
                Brush brush = (Brush) second;
                ii1 scope = (ii1) arg;
                scope.a();
                // oo0.w0 runs only when either state value is true; both are unboxed, so a null
                // value throws NullPointerException.
                if (((Boolean) state.s.getValue()) || ((Boolean) state.t.getValue())) {
                    oo0.w0(scope, brush, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Deferred source = (Deferred) first;
                CompletableDeferred target = (CompletableDeferred) second;
                Throwable cause = (Throwable) arg;
                // Forwards a CancellationException as cancellation, completes the target
                // exceptionally on any other failure, and on success copies the source's value.
                source.getClass();
                target.getClass();
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        target.cancel((CancellationException) cause);
                    } else {
                        target.completeExceptionally(cause);
                    }
                } else {
                    // getCompleted throws if the source has not completed, so this branch relies
                    // on being invoked after completion with a null cause.
                    target.complete(source.getCompleted());
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ResultCompleter completer = (ResultCompleter) first;
                CompletableDeferred deferred = (CompletableDeferred) second;
                Throwable cause = (Throwable) arg;
                // Mirrors kind 16 but reports into a ResultCompleter: setCancelled for
                // CancellationException, setException for other failures, and the deferred's
                // completed value otherwise.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(cause);
                    }
                } else {
                    completer.set(deferred.getCompleted());
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ks0 owner = (ks0) first;
                js0 listener = (js0) second;
                Throwable cause = (Throwable) arg;
                // The cause is ignored; the listener is handed to owner.b.b whether the work
                // finished or failed.
                owner.b.b(listener);
                return Unit.INSTANCE;
            }
            case 19: {
                String label = (String) first;
                String detail = (String) second;
                rq2 receiver = (rq2) arg;
                receiver.getClass();
                // Produces "label. detail"; for example "Saved" and "Tap to undo" give "Saved. Tap
                // to undo".
                pq2.c(receiver, new StringBuilder(label).append(". ").append(detail).toString());
                return Unit.INSTANCE;
            }
            case 20: {
                cm1 lifecycle = (cm1) first;
                g62 callback = (g62) second;
                ((em0) arg).getClass();
                // Each effect run builds a new observer and adds it to the lifecycle; the same
                // lifecycle and observer are packed into DisposeCallback tag 2 for disposal.
                TaggedObserver observer = new TaggedObserver(callback, (byte) 0);
                lifecycle.a(observer);
                return new DisposeCallback(lifecycle, observer, (byte) 2);
            }
            case 21: {
                BufferedEmitter emitter = (BufferedEmitter) first;
                ce1 item = (ce1) second;
                Throwable cause = (Throwable) arg;
                // Same as kind 0 but for a ce1 item; the cause is likewise ignored.
                emitter.offer(item);
                return Unit.INSTANCE;
            }
            case 22: {
                // Resolves a typeface for the request. A family of type nx0 is matched against its
                // own font list and loaded through a cache, while any other family falls through
                // to the platform lookup further down.
                kx0 resolver = (kx0) first;
                fa3 request = (fa3) second;
                Function1 callback = (Function1) arg;
                px0 adapter = resolver.d;
                u8 loader = resolver.a;
                s fallback = resolver.f;
                jx0 family = request.a;
                Object result;
                if (!(family instanceof nx0)) {
                    result = null;
                } else {
                    List fonts = ((nx0) family).W;
                    jy0 weight = request.b;
                    int style = request.c;
                    ArrayList exact = new ArrayList();
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object font;
                        Object element = font = fonts.get(i);
                        // The first pass keeps fonts whose weight te1.k accepts against the
                        // requested weight, and only when the requested style is 0.
                        if (te1.k(((gi2) font).b, weight) && style == 0) {
                            exact.add(element);
                        }
                    }
                    List selected = exact;
                    if (selected.isEmpty()) {
                        // With no exact match, the style filter keeps every font when the
                        // requested style is 0 and none otherwise; an empty result falls back to
                        // the full list.
                        ArrayList sameStyle = new ArrayList();
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object font;
                            Object element = font = fonts.get(i);
                            ((gi2) font).getClass();
                            if (style == 0) {
                                sameStyle.add(element);
                            }
                        }
                        fonts = sameStyle.isEmpty() ? fonts : sameStyle;
                        // The request weight is compared with jy0.V and then with jy0.W, splitting
                        // the search into three branches with different preferences.
                        int comparison = weight.a(jy0.V);
                        int target = weight.U;
                        // Pick the closest available weight below or above the requested one
                        if (comparison >= 0) {
                            jy0 limit = jy0.W;
                            // When weight.a(limit) is also positive, every font is a candidate,
                            // and the nearer value above the target wins over the one below.
                            if (weight.a(limit) > 0) {
                                int count = fonts.size();
                                jy0 below = null;
                                jy0 above = null;
                                for (int i = 0; i < count; i++) {
                                    jy0 candidate = ((gi2) fonts.get(i)).b;
                                    int candidateWeight = candidate.U;
                                    // Each scan keeps in below the candidate with the greatest
                                    // value that te1.r puts before the target, and in above the
                                    // one with the least value after it; a candidate for which
                                    // te1.r returns zero fills both slots and ends the scan.
                                    if (te1.r(candidateWeight, target) < 0) {
                                        if (below == null || te1.r(candidateWeight, below.U) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (te1.r(candidateWeight, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || te1.r(candidateWeight, above.U) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // Above is preferred over below here, and every font whose weight
                                // te1.k accepts against the choice is kept.
                                jy0 chosen = above != null ? above : below;
                                ArrayList matches = new ArrayList();
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font;
                                    Object element = font = fonts.get(i);
                                    if (te1.k(((gi2) font).b, chosen)) {
                                        matches.add(element);
                                    }
                                }
                                selected = matches;
                            } else {
                                // Otherwise only candidates whose value te1.r places at or before
                                // the limit's value are scanned, again preferring above.
                                int count = fonts.size();
                                jy0 below = null;
                                jy0 above = null;
                                for (int i = 0; i < count; i++) {
                                    jy0 candidate = ((gi2) fonts.get(i)).b;
                                    if (te1.r(candidate.U, limit.U) <= 0) {
                                        int candidateWeight = candidate.U;
                                        if (te1.r(candidateWeight, target) < 0) {
                                            if (below == null || te1.r(candidateWeight, below.U) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (te1.r(candidateWeight, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || te1.r(candidateWeight, above.U) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                jy0 chosen = above != null ? above : below;
                                ArrayList matches = new ArrayList();
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font;
                                    Object element = font = fonts.get(i);
                                    if (te1.k(((gi2) font).b, chosen)) {
                                        matches.add(element);
                                    }
                                }
                                selected = matches;
                                // If that restricted scan matched nothing, a second scan considers
                                // candidates at or after the limit's value, with the same
                                // preference.
                                if (matches.isEmpty()) {
                                    int fallbackCount = fonts.size();
                                    jy0 lower = null;
                                    jy0 upper = null;
                                    for (int i = 0; i < fallbackCount; i++) {
                                        jy0 candidate = ((gi2) fonts.get(i)).b;
                                        if (limit == null || te1.r(candidate.U, limit.U) >= 0) {
                                            int candidateWeight = candidate.U;
                                            if (te1.r(candidateWeight, target) < 0) {
                                                if (lower == null || te1.r(candidateWeight, lower.U) > 0) {
                                                    lower = candidate;
                                                }
                                            } else {
                                                if (te1.r(candidateWeight, target) <= 0) {
                                                    lower = candidate;
                                                    upper = lower;
                                                    break;
                                                }
                                                if (upper == null || te1.r(candidateWeight, upper.U) < 0) {
                                                    upper = candidate;
                                                }
                                            }
                                        }
                                    }
                                    jy0 fallbackChoice = upper != null ? upper : lower;
                                    ArrayList fallbackMatches = new ArrayList();
                                    int fallbackMatchCount = fonts.size();
                                    for (int i = 0; i < fallbackMatchCount; i++) {
                                        Object font;
                                        Object element = font = fonts.get(i);
                                        if (te1.k(((gi2) font).b, fallbackChoice)) {
                                            fallbackMatches.add(element);
                                        }
                                    }
                                    selected = fallbackMatches;
                                }
                            }
                        } else {
                            // For a weight that compares below jy0.V, the search prefers the
                            // nearer candidate below the target and takes one above only when none
                            // lies below.
                            int count = fonts.size();
                            jy0 below = null;
                            jy0 above = null;
                            for (int i = 0; i < count; i++) {
                                jy0 candidate = ((gi2) fonts.get(i)).b;
                                int candidateWeight = candidate.U;
                                if (te1.r(candidateWeight, target) < 0) {
                                    if (below == null || te1.r(candidateWeight, below.U) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (te1.r(candidateWeight, target) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || te1.r(candidateWeight, above.U) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            jy0 chosen = below != null ? below : above;
                            ArrayList matches = new ArrayList();
                            int matchCount = fonts.size();
                            for (int i = 0; i < matchCount; i++) {
                                Object font;
                                Object element = font = fonts.get(i);
                                if (te1.k(((gi2) font).b, chosen)) {
                                    matches.add(element);
                                }
                            }
                            selected = matches;
                        }
                    }
                    lg cache = adapter.a;
                    Pair pair;
                    // Only the first selected font is loaded; an empty selection goes straight to
                    // the fallback function with the request.
                    if (selected.size() > 0) {
                        gi2 font = (gi2) selected.get(0);
                        font.getClass();
                        Marker lock = (Marker) cache.V;
                        Object loaded;
                        cached: {
                            // The cache is checked under the lock held in cache.V, first in
                            // cache.W and then in cache.X; a hit leaves the labeled block with the
                            // stored value, which may be null.
                            synchronized (lock) {
                                cm key = new cm(font);
                                bm entry = (bm) ((kq1) cache.W).a(key);
                                if (entry == null) {
                                    entry = (bm) ((MutableScatterMap) cache.X).get(key);
                                }
                                if (entry != null) {
                                    loaded = entry.a;
                                    break cached;
                                }
                            }
                            // Loading runs outside the lock, so concurrent misses for the same
                            // font can each load it; a thrown Exception is replaced by the
                            // fallback function's result for the request.
                            try {
                                loaded = loader.d(font);
                            } catch (Exception ex) {
                                loaded = fallback.invoke(request);
                            }
                            cache.getClass();
                            cm key = new cm(font);
                            synchronized ((Marker) cache.V) {
                                // Null results are stored in cache.X and non-null ones in cache.W,
                                // so the lookup above finds either kind next time.
                                if (loaded == null) {
                                    ((MutableScatterMap) cache.X).set(key, new bm(null));
                                } else {
                                    ((kq1) cache.W).b(key, new bm(loaded));
                                }
                            }
                        }
                        // A null typeface, whether cached or freshly loaded, is replaced by the
                        // fallback before se1.K receives it along with the font and the requested
                        // weight and style.
                        Object typeface = loaded == null ? fallback.invoke(request) : loaded;
                        Object synthesized = se1.K(request.d, typeface, font, request.b, request.c);
                        pair = new Pair(null, synthesized);
                    } else {
                        Object typeface = fallback.invoke(request);
                        pair = new Pair(null, typeface);
                    }
                    List pendingFonts = (List) pair.getFirst();
                    Object value = pair.getSecond();
                    if (pendingFonts == null) {
                        result = new ha3(value, true);
                    } else {
                        ul asyncLoader = new ul(pendingFonts, value, request, adapter.a, callback, loader);
                        BuildersKt.launch(adapter.b, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new TaggedSuspendBlock(asyncLoader, null, (byte) 11));
                        result = new ga3(asyncLoader);
                    }
                }
                // Families that are not nx0 reach here with a null result and are resolved from
                // platform typefaces, with typefaces.kind choosing between Marker.c and Marker.d.
                if (result == null) {
                    Marker typefaces = (Marker) resolver.e.V;
                    jx0 requestedFamily = request.a;
                    int style = request.c;
                    jy0 weight = request.b;
                    resolve: {
                        Typeface typeface;
                        // A null family or DefaultFontFamily uses an unnamed lookup; any family
                        // other than those and o21 ends with a null result.
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFontFamily)) {
                            if (!(requestedFamily instanceof o21)) {
                                result = null;
                                break resolve;
                            }
                            o21 generic = (o21) requestedFamily;
                            switch (typefaces.kind) {
                                case 1: {
                                    generic.getClass();
                                    typeface = Marker.c("sans-serif", weight, style);
                                    break;
                                }
                                default: {
                                    generic.getClass();
                                    // The weight value is bucketed by hundreds: 0 to 199 maps to
                                    // thin, 200 to 399 to light, 400 to 499 to sans-serif, 500 to
                                    // 599 to medium, 800 to 1099 to black, and anything else, such
                                    // as 650 or 1200, to plain sans-serif.
                                    int bucket = weight.U / 100;
                                    String name;
                                    if (bucket >= 0 && bucket < 2) {
                                        name = "sans-serif-thin";
                                    } else {
                                        if (2 <= bucket && bucket < 4) {
                                            name = "sans-serif-light";
                                        } else if (bucket == 4) {
                                            name = "sans-serif";
                                        } else {
                                            if (bucket == 5) {
                                                name = "sans-serif-medium";
                                            } else {
                                                if ((6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11)) {
                                                    name = "sans-serif-black";
                                                } else {
                                                    name = "sans-serif";
                                                }
                                            }
                                        }
                                    }
                                    // The named lookup is discarded when it matches either
                                    // Typeface.create on DEFAULT with ie1.r's style value or the
                                    // unnamed lookup; plain sans-serif is then looked up instead.
                                    if (name.length() == 0 || te1.k(typeface = Marker.d(name, weight, style),
                                            Typeface.create(Typeface.DEFAULT, ie1.r(style, weight))) || te1.k(
                                            typeface, Marker.d(null, weight, style))) {
                                        typeface = null;
                                    }
                                    if (typeface == null) {
                                        typeface = Marker.d("sans-serif", weight, style);
                                    }
                                    break;
                                }
                            }
                        } else {
                            switch (typefaces.kind) {
                                case 1: {
                                    typeface = Marker.c(null, weight, style);
                                    break;
                                }
                                default: {
                                    typeface = Marker.d(null, weight, style);
                                    break;
                                }
                            }
                        }
                        result = new ha3(typeface, true);
                    }
                    // With no typeface found, the message goes to Preconditions.s and null is
                    // returned.
                    if (result == null) {
                        Preconditions.s("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 23: {
                HandlerContext owner = (HandlerContext) first;
                Runnable task = (Runnable) second;
                Throwable cause = (Throwable) arg;
                // Removes the pending task from the handler whatever the cause, so it cannot run
                // after this call.
                owner.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 24: {
                hc1 owner = (hc1) first;
                fc1 entry = (fc1) second;
                em0 effectScope = (em0) arg;
                // On each effect run the entry is added through owner.a.b and owner.b is set to
                // true; DisposeCallback tag 3 keeps owner and entry for disposal.
                owner.a.b(entry);
                owner.b.setValue(Boolean.TRUE);
                return new DisposeCallback(owner, entry, (byte) 3);
            }
            case 25: {
                SaveableStateWrapper holder = (SaveableStateWrapper) first;
                Object key = second;
                em0 effectScope = (em0) arg;
                ((MutableScatterMap) holder.valuesMap).remove(key);
                return new DisposeCallback(holder, key, (byte) 4);
            }
            case 26: {
                SaveableRegistry registry = (SaveableRegistry) first;
                SaveableHolder wrapped = (SaveableHolder) second;
                Map restored = (Map) arg;
                // Builds a wrapper over the registry, the wrapped holder and the restored map,
                // which arrives as the call argument.
                return new SaveableStateWrapper(registry, restored, wrapped);
            }
            case 27: {
                Context context = (Context) first;
                rx1 state = (rx1) second;
                ((ActivityResultData) arg).getClass();
                state.setValue(nd1.C(context));
                return Unit.INSTANCE;
            }
            case 28: {
                hw1 owner = (hw1) first;
                yq2 entry = (yq2) second;
                // Pairs the entry with the raw argument and appends it to owner.c, which grows by
                // one element per call.
                owner.c.add(new ew1(entry, arg));
                return Unit.INSTANCE;
            }
            default: {
                p52 owner = (p52) first;
                n82 target = (n82) second;
                m82 receiver = (m82) arg;
                // owner.m0 chooses between m82.j and m82.h; both receive the target plus owner.i0
                // and owner.j0 passed through receiver.U.
                boolean flag = owner.m0;
                float startValue = owner.i0;
                if (flag) {
                    m82.j(receiver, target, receiver.U(startValue), receiver.U(owner.j0));
                } else {
                    m82.h(receiver, target, receiver.U(startValue), receiver.U(owner.j0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
