/*
 * Static helpers with no shared state, each standing alone apart from a few internal calls. They
 * wrap and unwrap failed results, run undelivered-element handlers for coroutines, check for or
 * move work onto the Android main thread, and walk a view's parents for a tagged owner. Others
 * locate a metadata block inside a memory-mapped font file, send a pending intent across platform
 * versions, and provide Compose composition locals or attach a shadow. Unchecked rethrowing goes
 * through sneakyThrow, and both main-thread helpers rely on isOnMainThread.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.UndeliveredElementException;

public class ResultChecks {
    /** The kind of the R8-merged instance role (SignInHelper.TYPE_12); nothing reads it back. */
    public final int kind;

    public ResultChecks(int kind) {
        this.kind = kind;
    }

    /**
     * Each argument sets one bit of a pair in dirty, the higher bit when it changed (color 4 or 2,
     * provider 32 or 16). The body runs unless nothing changed and skipping is allowed, and the
     * restart block re-invokes this with the same arguments on recomposition.
     */
    public static final void provideCompositionLocals(long color, LocalProvider localsProvider, Content content, Composer composer, int i) {
        composer.startRestartGroup(-684938728);
        int dirty = (composer.changed(color) ? 4 : 2) | i | (composer.changed(localsProvider) ? 32 : 16);
        // When the caller's flags in i carry no state for content, its change is checked here
        // instead; otherwise the caller's bits are already in dirty.
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            LocalKey key = LocalKeys.key;
            // The provider currently in scope is merged with the one passed in, so the content
            // sees both, and the result is provided again under the same key.
            LocalProvider merged = ((LocalProvider) composer.consume(key)).merge(localsProvider);
            ProvidedValue provides = ProviderHolder.provider.provides(new ColorValue(color));
            ProvidedValue provides2 = key.provides(merged);
            // Shifting dirty right by three moves content's pair from 128/256 to 16/32, the slot
            // of the second argument of provide; for example 256 becomes 32.
            ProvidedContent.provide(new ProvidedValue[]{provides, provides2}, content, composer, ((dirty >> 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProvidedBlock(color, localsProvider, content, i, (byte) 0);
        }
    }

    /**
     * Runs the handler for an element that was never delivered and reports any throw from it to
     * the exception handler of the given context instead of throwing.
     */
    public static final void callUndeliveredElement(Function1 function1, Object obj, CoroutineContext resumeTarget) {
        UndeliveredElementException exception = callUndeliveredElementCatching(function1, obj, null);
        if (exception != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(resumeTarget, exception);
        }
    }

    /**
     * Returns the exception passed in when the handler succeeds, so callers can chain several
     * calls and collect one exception. A throw is wrapped in a new exception if none was passed in
     * or if it is already the cause of the passed one; otherwise it is added as suppressed to the
     * passed exception, which is returned.
     */
    public static final UndeliveredElementException callUndeliveredElementCatching(Function1 function1, Object obj, UndeliveredElementException undeliveredException) {
        try {
            function1.invoke(obj);
            return undeliveredException;
        } catch (Throwable e) {
            if (undeliveredException == null || undeliveredException.getCause() == e) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + obj, e);
            }
            kotlin.ExceptionsKt.addSuppressed(undeliveredException, e);
            return undeliveredException;
        }
    }

    public static void checkMainThread() {
        Require.check("Not in application's main thread", isOnMainThread());
    }

    /** The exception of a failed result, or null for a success. */
    public static final Throwable exceptionOrNull(Object obj) {
        return obj instanceof FailureResult ? ((FailureResult) obj).exception : null;
    }

    public static final FailureResult toFailure(Throwable th) {
        return new FailureResult(th);
    }

    /**
     * Starts at view itself and climbs through parents, returning the owner stored under that tag
     * id on the nearest view that has one; the climb ends with null when a parent is null or not a
     * View.
     */
    public static final ViewTreeOwner findViewTreeOwner(View view) {
        ViewTreeOwner owner;
        ViewTreeOwner found;
        View current = view;
        while (true) {
            if (current == null) {
                found = null;
                break;
            }
            Object tag = current.getTag(2131362016);
            // A tag of any other type is treated like no tag, and the search continues upward.
            if (tag instanceof ViewTreeOwner) {
                owner = (ViewTreeOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                found = owner;
                break;
            }
            ViewParent parent = ViewUtils.getParent(current);
            current = parent instanceof View ? (View) parent : null;
        }
        if (found != null) {
            return found;
        }
        return null;
    }

    /**
     * Only the NOT_SET sentinel is rejected; any other object is cast, so a value that is not a
     * Segment fails here with ClassCastException.
     */
    public static final Segment requireSegment(Object obj) {
        if (obj != Sentinels.NOT_SET) {
            return (Segment) obj;
        }
        Preconditions.warn("Does not contain segment");
        return null;
    }

    /**
     * nextSpanTransition returns the limit, here the length, when no span of the class starts or
     * ends after the start, so any other answer means such a span exists.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final boolean isNotSet(Object obj) {
        return obj == Sentinels.NOT_SET;
    }

    public static boolean isOnMainThread() {
        // Compares threads rather than loopers, so a background thread with its own looper still
        // counts as off the main thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Works on a duplicate so the caller's position and byte order stay unchanged. The header is
     * read big-endian: skip four bytes, read the table count, skip six, then scan 16-byte table
     * records for the meta tag. A count above 100, a missing meta table or a meta table with no
     * matching entry all end at a report and null.
     */
    public static MetadataBuffer readMetadata(MappedByteBuffer mappedByteBuffer) {
        long metaOffset;
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        duplicate.position(duplicate.position() + 4);
        // Masking keeps the 16-bit count unsigned, so a set top bit gives a large positive count
        // that the limit below rejects.
        int tableCount = duplicate.getShort() & 65535;
        if (tableCount > 100) {
            Assertions.report("Cannot read metadata.");
            return null;
        }
        duplicate.position(duplicate.position() + 6);
        int tableIndex = 0;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1;
                break;
            }
            int tag = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            // The offset is kept unsigned in a long; -1 after the loop means no record matched.
            metaOffset = duplicate.getInt() & 4294967295L;
            duplicate.position(duplicate.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1) {
            // This moves to the absolute metaOffset, since the subtraction and addition cancel
            // out.
            duplicate.position(((int) (metaOffset - duplicate.position())) + duplicate.position());
            duplicate.position(duplicate.position() + 12);
            long listCount = duplicate.getInt() & 4294967295L;
            int listIndex = 0;
            // Each list entry is 12 bytes: tag, data offset relative to the meta table, and a
            // length that is read and ignored.
            while (listIndex < listCount) {
                int listTag = duplicate.getInt();
                long dataOffset = duplicate.getInt() & 4294967295L;
                duplicate.getInt();
                // 'Emji' or 'emji' entries hold the metadata
                if (1164798569 != listTag && 1701669481 != listTag) {
                    listIndex++;
                } else {
                    duplicate.position((int) (dataOffset + metaOffset));
                    MetadataBuffer metadataBuffer = new MetadataBuffer();
                    // The metadata is little-endian: the int at the data start is the offset to
                    // the root, and the int at the root is subtracted from the root to reach the
                    // map. For data at 1000 with offset 12, start is 1012, and an int of 8 there
                    // gives mapOffset 1004.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int position = duplicate.position() + rootOffset;
                    metadataBuffer.buffer = duplicate;
                    metadataBuffer.start = position;
                    int mapOffset = position - duplicate.getInt(position);
                    metadataBuffer.mapOffset = mapOffset;
                    metadataBuffer.count = ((ByteBuffer) metadataBuffer.buffer).getShort(mapOffset);
                    return metadataBuffer;
                }
            }
        }
        Assertions.report("Cannot read metadata.");
        return null;
    }

    /**
     * On the main thread the runnable runs before this returns; otherwise it is posted to the main
     * looper and runs later, and a false from post, which Handler returns when the looper is
     * quitting, goes to Require.check.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            Require.check("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
        }
    }

    /**
     * Below API 34 a cancelled intent is rethrown unchecked to the caller. From 34 on, the send
     * carries options from BackgroundStartOptions, chosen by whether the API is below 36, and a
     * cancelled intent is only logged.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT < 34) {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw sneakyThrow(e);
            }
            return;
        }
        try {
            ActivityOptions options = ActivityOptions.makeBasic();
            if (Build.VERSION.SDK_INT < 36) {
                BackgroundStartOptions.applyApi34(options);
            } else {
                BackgroundStartOptions.applyApi36(options);
            }
            pendingIntent.send(options.toBundle());
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
        }
    }

    /**
     * Adds a ShadowElement only for a positive elevation, with both colors unspecified; an
     * elevation of 0 or below returns the modifier itself.
     */
    public static Modifier applyShadowModifier(Modifier modifier, float elevation, Shape shape) {
        boolean hasElevation;
        long unspecified = UncheckedCast.UNSPECIFIED;
        if (FloatCompare.compare(elevation, 0.0f) > 0) {
            hasElevation = true;
        } else {
            hasElevation = false;
        }
        if (FloatCompare.compare(elevation, 0.0f) > 0 || hasElevation) {
            return modifier.then(new ShadowElement(elevation, shape, hasElevation, unspecified, unspecified));
        }
        return modifier;
    }

    /**
     * Returns normally only when obj is neither kind of failure; a FailureResult's exception is
     * rethrown as is, even if checked.
     */
    public static final void throwIfFailure(Object obj) {
        if (obj instanceof FailureResult) {
            throw sneakyThrow(((FailureResult) obj).exception);
        }
        // A coroutine body resumed with a failure gets it in kotlin.Result's form.
        kotlin.ResultKt.throwOnFailure(obj);
    }

    /**
     * Gives the unsigned value of j as a double: the low 11 bits are added to the high 53 bits
     * scaled by 2048, so a negative j counts as 2^64 plus j. For j = 4097, 1 + 2 × 2048 = 4097.0;
     * for j = -1 the result is about 2^64.
     */
    public static final double longToUnitDouble(long j) {
        return (j & 2047) + ((j >>> 11) * 2048.0d);
    }

    /**
     * Identity covers two nulls; a null first argument against a non-null second gives false, and
     * otherwise the first argument's equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        boolean equal;
        if (obj == obj2) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.equals(obj2)) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e), which
        // tells the compiler the path ends; it never actually returns.
        throw (T) thrown;
    }
}
