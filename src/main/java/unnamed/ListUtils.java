/*
 * Static forwarders onto the Kotlin standard library's collection functions, plus Compose modifier
 * helpers, material switch size constants and a wake-word switch. Most methods pass their
 * arguments straight through. map, joinToString, windowInsetsPadding and update each add a little
 * logic of their own.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** Collection helpers of kotlin.collections (CollectionsKt, SetsKt, ArraysKt). */
public abstract class ListUtils {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * Kotlin's setOf and toSet keep the first-seen order of their elements and drop duplicates.
     */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A read-only list of the elements (a copy, not a view of the array). */
    public static List toImmutableList(Object[] elements) {
        return java.util.Collections.unmodifiableList(ArraysKt.toList(elements));
    }

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * Throws NoSuchElementException on an empty input; firstOrNull returns null instead.
     */
    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * A negative n throws IllegalArgumentException, and an n larger than the size returns every
     * element.
     */
    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /**
     * Elements of other replace those of context that have the same key.
     */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static ArrayList plus(Collection collection, Object element) {
        // The cast relies on the library returning an ArrayList; any other list type would throw
        // ClassCastException here.
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List plus(Collection collection, List elements) {
        // The cast selects the Iterable overload, so the elements are appended one by one rather
        // than the list being appended as a single element.
        return CollectionsKt.plus(collection, (Iterable) elements);
    }

    public static List map(Iterable iterable, Function1 transform) {
        // Presized from sizeOrDefault; transform runs once per element in iteration order.
        ArrayList result = new ArrayList(sizeOrDefault(iterable));
        for (Object item : iterable) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    /**
     * An empty input gives NaN.
     */
    public static Double average(Iterable numbers) {
        return CollectionsKt.averageOfDouble(numbers);
    }

    /**
     * An empty input gives null rather than throwing.
     */
    public static Double max(Iterable numbers) {
        return CollectionsKt.maxOrNull((Iterable<Double>) numbers);
    }

    /** joinToString$default: a null separator, prefix or postfix takes the default. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means nothing is cut off, so the "..." is never added. For example, [1, 2]
        // with a null separator gives "1, 2".
        return CollectionsKt.joinToString(iterable, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    public static IntRange indices(Collection collection) {
        // An empty collection gives the empty range 0..-1.
        return CollectionsKt.getIndices(collection);
    }

    /**
     * Throws ArithmeticException.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int sizeOrDefault(Iterable iterable) {
        // A Collection reports its size, so a list of 3 gives 3; any other Iterable gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** ComposedModifierKt.materializeModifier as ComposeUtils calls it. */
    public static Modifier materializeModifier(Composer composer, UiModifier modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }

    /** WindowInsetsPaddingKt.windowInsetsPadding: the insets' padding after the modifier. */
    public static Modifier windowInsetsPadding(Modifier modifier, Insets insets) {
        // Insets that are already a Modifier are chained directly; any others are wrapped in an
        // InsetsLambda before chaining.
        return modifier.then(insets instanceof Modifier ? (Modifier) insets : new InsetsLambda(insets, 0x3f));
    }

    /** CollectionsKt.listOf(element). */
    public static java.util.List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The material3 switch's sizes (dp) and shape tokens (SwitchTokens), as SwitchComponents reads them. */
    public static final float switchStartPadding = 8.0F;
    public static final float switchEndPadding = 4.0F;
    public static final float switchTrackWidth = 52.0F;
    public static final float switchTrackHeight = 32.0F;
    public static final float switchBorderWidth = 2.0F;
    public static final float switchStateLayerSize = 40.0F;
    public static final String switchThumbShape = "CornerFull";
    public static final String switchTrackShape = "CornerFull";

    /** ComposedModifierKt.materializeModifier as SwitchComponents calls it. */
    public static Modifier materialize(Composer composer, UiModifier modifier) {
        // Calls the same UiHelpers.materializeModifier as materializeModifier and resolveModifier,
        // under the name that SwitchComponents uses.
        return UiHelpers.materializeModifier(composer, modifier);
    }

    /** ComposedModifierKt.materializeModifier as ComposeContentLambda calls it. */
    public static Modifier resolveModifier(Composer composer, UiModifier modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }

    /** Modifier.drawBehind(block): the block draws behind the content; drawing is a plain stand-in here. */
    public static Modifier withGlow(Modifier modifier, Function1 block) {
        return modifier;
    }

    /** SwitchTokens.PressedHandleWidth and TrackOutlineWidth (dp), as the switch thumb reads them. */
    public static final float pressedSize = 28.0F;
    public static final float outlineWidth = 2.0F;

    /** Switches the wake word: stored in the settings and passed on to the audio service. */
    public static void update(Context context, boolean wakeWord) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a read in this process straight after sees the new value.
        AudioServiceHelper.preferences(context).edit().putBoolean("wake_word_enabled", wakeWord).apply();
        // The action string follows wakeWord: one action for true, another for false.
        AudioServiceHelper.startAudioServiceDefault(context,
                wakeWord ? "ir.lorrotec.app.audio.ENABLE_WAKE" : "ir.lorrotec.app.audio.DISABLE_WAKE", true, 24);
    }
}
