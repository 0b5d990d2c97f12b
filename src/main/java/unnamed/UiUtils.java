/*
 * Gathers static helpers for several UI concerns; the only field is a constant, so no mutable
 * state is shared. The audio helpers read interleaved little-endian 16-bit PCM, and averageSample
 * feeds resampleTo16k. The text-selection helpers snap handle offsets to word bounds packed into
 * longs. The focus helpers recurse in two orders, joined through searchFocusInParent and
 * searchFocusAlongAxis: canMoveFocusNext with searchChildrenReversed tries children before their
 * parent, from the end of the sorted list, while searchFocusBackward with searchChildren tries a
 * node before its children, from the start. The draw functions all run the same sequence: build
 * dirty from changed and defaults, then either emit content or call Q, then store a scope object
 * holding the original arguments; their layout nodes are set up through updateState and
 * registerFocusCleanup in a fixed order.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Path;
import android.graphics.RectF;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class UiUtils {
    public static final float OverlayAlpha = 0.38f;

    /**
     * Averages one frame of interleaved signed 16-bit little-endian PCM over all channels. fv1.d
     * clamps the frame index into 0..frameCount-1, so resampleTo16k can ask for index0 + 1 past
     * the last frame without reading outside the buffer. For channelCount 2, frame 3 and channel
     * 1, the sample starts at byte ((3*2)+1)*2 = 14. With channelCount 0 the loop never runs and
     * 0.0 / 0 gives NaN.
     */
    public static final double averageSample(int channelCount, int frameCount, int frameIndex, byte[] bytes) {
        double d = 0.0d;
        for (int channel = 0; channel < channelCount; channel++) {
            int clamped = fv1.d(frameIndex, 0, frameCount - 1);
            // The low byte is masked to 0..255, while the high byte keeps its sign through the
            // shift, and the cast to short yields the signed sample. For example, bytes 0x34, 0x12
            // give 0x1234 = 4660, and bytes 0x00, 0x80 give -32768.
            d += (int) ((short) ((bytes[((clamped * channelCount) + channel) * 2] & 255) | (bytes[(((clamped * channelCount) + channel) * 2) + 1] << 8)));
        }
        return d / channelCount;
    }

    /**
     * Maps 0 to 3 onto the four names in that order; any other value, including a negative one,
     * gives Unknown.
     */
    public static String tileModeName(int tileMode) {
        return tileMode == 0 ? "Clamp" : tileMode == 1 ? "Repeated" : tileMode == 2 ? "Mirror" : tileMode == 3 ? "Decal" : "Unknown";
    }

    /**
     * Picks the offset for the moving selection handle. layoutState.V decides whether the moving
     * end is b (start) or c (end) of selectionContext, and d holds the previous offset. Both
     * lazies use no thread safety and are evaluated only on the branches that read them, so the
     * line lookup and the adjusted result each run at most once and not at all on the early
     * returns.
     */
    public static final xo2 resolveCursorOffset(g9 layoutState, u11 selectionContext, xo2 anchorInfo) {
        int end = selectionContext.c;
        int start = selectionContext.b;
        boolean isStartHandle = layoutState.V;
        int currentOffset = isStartHandle ? start : end;
        TextLayoutResult textLayoutResult = (TextLayoutResult) selectionContext.e;
        int previousOffset = selectionContext.d;
        Lazy currentLine = LazyKt.lazy(LazyThreadSafetyMode.NONE, new zo2(selectionContext, currentOffset));
        // The adjusted result receives the moving offset, the opposite end, layoutState and the
        // line lazy, so it shares the line lookup instead of repeating it.
        Lazy adjusted = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ap2(selectionContext, currentOffset, isStartHandle ? end : start, layoutState, currentLine));
        // Only an anchor whose c equals 1 goes through the finer checks below; any other value
        // returns the adjusted result at once.
        if (1L != anchorInfo.c) {
            return (xo2) adjusted.getValue();
        }
        // An unchanged offset returns the existing anchor object itself.
        if (currentOffset == previousOffset) {
            return anchorInfo;
        }
        // A move onto a different line than the one holding the previous offset always takes the
        // adjusted result.
        int lineForOffset = textLayoutResult.multiParagraph.getLineForOffset(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != lineForOffset) {
            return (xo2) adjusted.getValue();
        }
        int anchorOffset = anchorInfo.b;
        // The word range is one packed long whose high 32 bits and low 32 bits hold the two
        // bounds; a word from 5 to 9 is (5L << 32) | 9.
        long wordRange = textLayoutResult.getWordBoundary(anchorOffset);
        // A previous offset of -1 skips the direction test and goes straight to the word-edge
        // test.
        if (previousOffset != -1) {
            if (currentOffset == previousOffset) {
                return selectionContext.a(currentOffset);
            }
            // start < end counts as NOT_CROSSED, start > end as CROSSED, and equal offsets as
            // COLLAPSED.
            jg0 crossingState = start < end ? jg0.NOT_CROSSED : start > end ? jg0.CROSSED : jg0.COLLAPSED;
            // Because ^ binds tighter than ?:, this reads (crossed ^ isStartHandle) ? current >=
            // previous : current <= previous. For an uncrossed start handle with previous 7 and
            // current 9, 9 >= 7 holds and the raw offset 9 is used.
            if ((crossingState == jg0.CROSSED) ^ isStartHandle ? currentOffset >= previousOffset : currentOffset <= previousOffset) {
                return selectionContext.a(currentOffset);
            }
        }
        // In every other case, an anchor lying exactly on either bound of its word takes the
        // adjusted result and any other anchor takes the raw offset. With the word 5..9, an anchor
        // at 5 or 9 is adjusted and an anchor at 7 is not.
        return anchorOffset == ((int) (wordRange >> 32)) || anchorOffset == ((int) (wordRange & 4294967295L)) ? (xo2) adjusted.getValue() : selectionContext.a(currentOffset);
    }

    /**
     * Returns silently for 0 <= index < size. A negative index is reported before a negative size
     * is checked. For a non-negative index with a negative size, the message goes to
     * Preconditions.m instead of to the exception below. For example, index 5 with size 5 gives
     * "index (5) must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                Preconditions.m(g41.i("negative size: ", size));
                return;
            }
            message = av1.D("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = av1.D("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first failing rule in the order
     * start bound, end bound, then ordering. Start 6, end 7, size 5 reports "start index (6) must
     * not be greater than size (5)", while start 3, end 2, size 5 reports "end index (2) must not
     * be less than start index (3)".
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? outOfBoundsMessage(start, size, "start index") : end < 0 || end > size ? outOfBoundsMessage(end, size, "end index") : av1.D("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Builds the text for one bound: a negative index is reported first, otherwise the index is
     * reported as greater than size. A negative size goes to Preconditions.m, and the method then
     * returns null.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return av1.D("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return av1.D("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        Preconditions.m(g41.i("negative size: ", size));
        return null;
    }

    /**
     * Draws a selectable, bordered block. In dirty, each parameter owns a three-bit group: label
     * at 6, selected at 48, onClick at 384, modifier at 3072, highlighted at 24576 and content at
     * 196608. A group is taken from changed when changed already sets it. Otherwise it gets the
     * higher value (4, 32, 256 and so on) when the composer call returns true, and the lower value
     * (2, 16, 128 and so on) when it returns false.
     */
    public static final void drawLabeledBlock(String label, boolean selected, Function0 onClick, yu1 modifier, boolean highlighted, ea0 content, z11 composer, int changed, int defaults) {
        composer.W(1958193172);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // Bit 16 of defaults marks highlighted as not supplied. Its group is then forced to 24576,
        // both bits set, and the body uses false instead of the argument.
        int highlightedDefault = defaults & 16;
        if (highlightedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.g(highlighted) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the lower value of every group, and 74899
        // adds bit 0. The second argument to N is therefore false only when every group holds its
        // lower value and bit 0 of dirty is clear.
        if (composer.N(dirty & 1, (74899 & dirty) != 74898)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            yu1 base = vu1.a;
            // Only a selected block gets the extra ri layer, with shape a60.a and 0.7f, on top of
            // vu1.a.
            if (selected) {
                jk2 shape = a60.a;
                base = if1.C(base, new ri(shape, 0.7f, (byte) 0));
            }
            yu1 selectable = m3.d0(jt2.e(modifier.c(base), 56.0f, 0.0f, 2), selected, new yj2(3), onClick);
            // (dirty & 14) == 4 and (dirty & 112) == 32 are the higher values of the label and
            // selected groups. The LabeledClickLambda is rebuilt and passed to f0 when either
            // holds, or when K() returns the eb0.a marker; otherwise the stored one is reused.
            boolean inputsChanged = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object rememberedValue = composer.K();
            if (inputsChanged || rememberedValue == eb0.a) {
                rememberedValue = new LabeledClickLambda(label, selected, (byte) 3);
                composer.f0(rememberedValue);
            }
            yu1 semantics = hq2.a(selectable, false, (Function1) rememberedValue);
            jk2 shape = a60.a;
            // Fill and border follow selected: t50.c with an mr of width 2.0f when selected, and
            // t50.b with te1.a(1.0f, t50.e) otherwise.
            j03.a(semantics, shape, selected ? t50.c : t50.b, 0.0f, selected ? new mr(2.0f, t50.a()) : te1.a(1.0f, t50.e),
                    nr.G(-1690690855, new LabeledBlockContent(selected, highlighted, content), composer), composer, 12582960, 56);
        } else {
            composer.Q();
        }
        // The scope keeps changed and defaults rather than dirty, so a stored call sees the same
        // flags this call received.
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledBlockScope(label, selected, onClick, modifier, highlighted, content, changed, defaults);
        }
    }

    /**
     * Chooses between two layouts using m() of the Density read from sb0.h. Above 1.3f, every item
     * gets its own full-width line in one column. Otherwise the items are grouped by s70.Q0(items,
     * 3, 3, true) into rows inside the same column. Both layouts draw each item through the one
     * itemContent built from ItemContentLambda, with the label function and the current selection.
     */
    public static final void drawItemList(List items, Object selectedItem, Function1 itemLabel, Function1 onItemSelected, z11 composer, int changed) {
        ga0 setModifier = s4.t0;
        ga0 setHash = s4.w0;
        ga0 setLocals = s4.u0;
        ga0 setMeasurePolicy = s4.v0;
        vq verticalAlignment = s4.h0;
        composer.W(-810142657);
        // Only items, selectedItem and onItemSelected add their groups here; the itemLabel group
        // (bits 128 and 256) comes from changed alone. 1170 is 2 + 16 + 128 + 1024, the lower
        // value of all four groups, and 1171 adds bit 0.
        int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.f(selectedItem) ? 32 : 16) | (composer.h(onItemSelected) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            boolean largeFont = ((Density) composer.j(sb0.h)).m() > 1.3f;
            ea0 itemContent = nr.G(-1857448023, new ItemContentLambda(itemLabel, selectedItem, onItemSelected), composer);
            vu1 companion = vu1.a;
            tb0 nodeFactory = gi1.M0;
            if (largeFont) {
                composer.V(-1157994557);
                yu1 columnModifier = hq2.a(jt2.b(companion, 1.0f), false, new SemanticsLambda((byte) 18));
                o80 columnPolicy = m80.a(new vg(8.0f, new rg((byte) 0)), verticalAlignment, composer, 6);
                int columnHash = Long.hashCode(composer.T);
                r72 columnLocals = composer.l();
                yu1 columnMaterialized = if1.P(composer, columnModifier);
                // Node setup keeps one order across this file. First the hash is read, the locals
                // are read and the modifier is materialized, then Y is called. Next comes k with
                // nodeFactory when S is set, or i0 otherwise. After that, updateState runs for the
                // measure policy, the locals and the hash, then registerFocusCleanup, and the
                // modifier comes last.
                composer.Y();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                updateState(setMeasurePolicy, composer, columnPolicy);
                updateState(setLocals, composer, columnLocals);
                updateState(setHash, composer, Integer.valueOf(columnHash));
                registerFocusCleanup(composer);
                updateState(setModifier, composer, columnMaterialized);
                composer.V(-1663671681);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    itemContent.l(it.next(), jt2.b(companion, 1.0f), composer, 432);
                }
                // These closing calls match the closing sequence of the other branch; change them
                // together with the V and Y calls above whenever the nesting changes.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(-1157987913);
                yu1 columnModifier = hq2.a(jt2.b(companion, 1.0f), false, new SemanticsLambda((byte) 18));
                o80 columnPolicy = m80.a(new vg(8.0f, new rg((byte) 0)), verticalAlignment, composer, 6);
                int columnHash = Long.hashCode(composer.T);
                r72 columnLocals = composer.l();
                yu1 columnMaterialized = if1.P(composer, columnModifier);
                composer.Y();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                updateState(setMeasurePolicy, composer, columnPolicy);
                updateState(setLocals, composer, columnLocals);
                updateState(setHash, composer, Integer.valueOf(columnHash));
                registerFocusCleanup(composer);
                updateState(setModifier, composer, columnMaterialized);
                composer.V(-509334895);
                // Each element of rows is a List of items. Every row repeats the node setup with
                // its own policy, from pk2.a and s4.e0, before drawing its items.
                ArrayList rows = s70.Q0(items, 3, 3, true);
                int size = rows.size();
                for (int rowIndex = 0; rowIndex < size; rowIndex++) {
                    Iterable row = (List) rows.get(rowIndex);
                    yu1 rowModifier = jt2.b(companion, 1.0f);
                    qk2 rowPolicy = pk2.a(new vg(8.0f, new rg((byte) 0)), s4.e0, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    r72 rowLocals = composer.l();
                    yu1 rowMaterialized = if1.P(composer, rowModifier);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    updateState(setMeasurePolicy, composer, rowPolicy);
                    updateState(setLocals, composer, rowLocals);
                    updateState(setHash, composer, Integer.valueOf(rowHash));
                    registerFocusCleanup(composer);
                    updateState(setModifier, composer, rowMaterialized);
                    composer.V(1286375101);
                    for (Object item : row) {
                        // Items in a row get vi1(1.0f, true) and flag 384, instead of the
                        // full-width modifier and flag 432 used in the single column.
                        itemContent.l(item, new vi1(1.0f, true), composer, 384);
                    }
                    // Closes the row before the next one starts, so each row's setup begins from
                    // the column level.
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScopeLambda(items, selectedItem, itemLabel, onItemSelected, changed, (byte) 6);
        }
    }

    /**
     * Draws a full-width u93.h surface whose content, a ScopeLambda, shows the title, the optional
     * subtitle, the optional icon and the content. Bit 2 of defaults marks the subtitle as not
     * supplied and bit 4 marks the icon. Each one forces its dirty group to both bits (48 or 384),
     * and the body then replaces the value with null.
     */
    public static final void drawTitledButton(String title, String subtitle, Side icon, ea0 content, z11 composer, int changed, int defaults) {
        composer.W(-53356663);
        int subtitleDefault = defaults & 2;
        int dirty;
        if (subtitleDefault != 0) {
            dirty = changed | 48;
        } else if ((changed & 48) == 0) {
            dirty = (composer.f(subtitle) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // The icon is passed to d as its ordinal, with -1 standing for null.
            dirty |= composer.d(icon == null ? -1 : icon.ordinal()) ? 256 : 128;
        }
        Side shownIcon;
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (iconDefault != 0) {
                shownIcon = null;
            } else {
                shownIcon = icon;
            }
            u93.h(jt2.b(vu1.a, 1.0f), a60.b, false, null, false, null, nr.G(-1894644123, new ScopeLambda(content, shownIcon, title, subtitle), composer), composer,
                    1572918, 60);
        } else {
            // On the skipped path the icon argument is kept as given, so the stored scope receives
            // the caller's icon rather than a defaulted null.
            composer.Q();
            shownIcon = icon;
        }
        // shownSubtitle is null here only when the body ran with the subtitle defaulted; on the
        // skipped path it stays the argument.
        String shownSubtitle = subtitle;
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitledButtonScope(title, shownSubtitle, shownIcon, content, changed, defaults);
        }
    }

    /**
     * Draws a toggleable column: a 56f row holding an optional icon, the title and a switch, with
     * the subtitle below it when present. The whole column carries the toggle from jh.L with
     * checked and onCheckedChange, plus semantics from a TitleClickLambda that is reused while the
     * title group holds its lower value.
     */
    public static final void drawDialogContent(String title, boolean checked, String subtitle, Function1 onCheckedChange, z11 composer, int changed, int defaults) {
        composer.W(-1415366879);
        // The title group comes from changed when changed sets bit 2 or bit 4 of the 6 mask;
        // checked is always queried and OR-ed in.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(title) ? 4 : 2) : changed) | (composer.g(checked) ? 32 : 16);
        // Bit 4 of defaults marks the subtitle as not supplied: its group becomes 384, and the
        // body replaces the subtitle with null.
        int subtitleDefault = defaults & 4;
        String shownSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 384;
            shownSubtitle = subtitle;
        } else {
            shownSubtitle = subtitle;
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            if (subtitleDefault != 0) {
                shownSubtitle = null;
            }
            vu1 companion = vu1.a;
            yu1 toggleable = jh.L(jt2.e(jt2.b(companion, 1.0f), 56.0f, 0.0f, 2), checked, new yj2(2), onCheckedChange);
            int titleBits = dirty & 14;
            boolean titleChanged = titleBits == 4;
            Object rememberedSemantics = composer.K();
            EmptyMarker empty = eb0.a;
            if (titleChanged || rememberedSemantics == empty) {
                rememberedSemantics = new TitleClickLambda(title, (byte) 10);
                composer.f0(rememberedSemantics);
            }
            yu1 clickableModifier = hq2.a(toggleable, false, (Function1) rememberedSemantics);
            o80 columnPolicy = m80.a(new vg(8.0f, new rg((byte) 0)), s4.h0, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            r72 columnLocals = composer.l();
            yu1 columnMaterialized = if1.P(composer, clickableModifier);
            composer.Y();
            boolean inserting = composer.S;
            tb0 nodeFactory = gi1.M0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ga0 setMeasurePolicy = s4.v0;
            updateState(setMeasurePolicy, composer, columnPolicy);
            ga0 setLocals = s4.u0;
            updateState(setLocals, composer, columnLocals);
            Integer columnHashValue = Integer.valueOf(columnHash);
            ga0 setHash = s4.w0;
            updateState(setHash, composer, columnHashValue);
            registerFocusCleanup(composer);
            ga0 setModifier = s4.t0;
            updateState(setModifier, composer, columnMaterialized);
            yu1 rowModifier = jt2.e(jt2.b(companion, 1.0f), 56.0f, 0.0f, 2);
            wq centerAlignment = s4.f0;
            qk2 rowPolicy = pk2.a(new vg(16.0f, new rg((byte) 0)), centerAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            r72 rowLocals = composer.l();
            yu1 rowMaterialized = if1.P(composer, rowModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            updateState(setMeasurePolicy, composer, rowPolicy);
            updateState(setLocals, composer, rowLocals);
            // The row's hash goes through ComposeHelpers.updateKeyHash, while the column above
            // uses updateState followed by registerFocusCleanup.
            ComposeHelpers.updateKeyHash(rowHash, composer, setHash, composer);
            updateState(setModifier, composer, rowMaterialized);
            // Only this exact title literal adds the Side.Accessibility icon at 32f through b40.b.
            // A V call with its own key is made on either path, and the p(false) after the if/else
            // closes both alike.
            if (title.equals("حالت ساده")) {
                composer.V(2022705431);
                yu1 iconModifier = jt2.g(companion, 32.0f);
                b40.b(Side.Accessibility, iconModifier, 0L, composer, 54, 4);
            } else {
                composer.V(-1720564197);
            }
            composer.p(false);
            vi1 weight = new vi1(1.0f, true);
            // A title without a subtitle uses e60.d, the same style the subtitle uses; when a
            // subtitle is present, the title takes e60.g.
            s63 titleStyle = shownSubtitle == null ? e60.d : e60.g;
            // titleBits | 384 hands the title's own dirty group on to b63.b in its first slot.
            b63.b(title, weight, t50.l, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, titleBits | 384, 0, 131064);
            yu1 switchSize = jt2.h(companion, 64.0f, 36.0f);
            // The no-op lambda captures only a constant tag, so it is created once, when K()
            // returns the eb0.a marker, and reused afterwards.
            Object rememberedNoop = composer.K();
            if (rememberedNoop == empty) {
                rememberedNoop = new ClickNoopLambda((byte) 4);
                composer.f0(rememberedNoop);
            }
            Function1 noop = (Function1) rememberedNoop;
            yu1 switchModifier = switchSize.c(new y60(noop));
            // The toggle lambda captures checked, so it is rebuilt whenever the checked group
            // holds its higher value, 32.
            boolean checkedChanged = (dirty & 112) == 32;
            Object rememberedToggle = composer.K();
            if (checkedChanged || rememberedToggle == empty) {
                rememberedToggle = new ClickToggleLambda((byte) 2, checked);
                composer.f0(rememberedToggle);
            }
            gh0.c(0, (Function1) rememberedToggle, composer, switchModifier);
            composer.p(true);
            if (shownSubtitle != null) {
                composer.V(-328868610);
                yu1 subtitleModifier = jt2.b(companion, 1.0f);
                s63 subtitleStyle = e60.d;
                // ((dirty >> 6) & 14) shifts the subtitle group down into the first slot: 256
                // becomes 4 and 128 becomes 2, so b63.b receives the subtitle's own group value.
                b63.b(shownSubtitle, subtitleModifier, t50.m, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, ((dirty >> 6) & 14) | 432, 12582912, 131064);
                composer.p(false);
            } else {
                composer.V(-328752329);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = new DialogScope(title, checked, shownSubtitle, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Draws a full-width u93.h surface whose content is a MessageCardScope built from the title,
     * enabled, the message and onClick. Only enabled and onClick add their groups to dirty; the
     * title and message groups come from changed alone.
     */
    public static final void drawMessageCard(String title, String message, boolean enabled, Function1 onClick, z11 composer, int changed) {
        composer.W(-538959031);
        int dirty = changed | (composer.g(enabled) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            u93.h(jt2.b(vu1.a, 1.0f), a60.b, false, null, false, null, nr.G(-2064432347, new MessageCardScope(title, enabled, message, onClick), composer), composer,
                    1572918, 60);
        } else {
            composer.Q();
        }
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = new MessageCardScope(title, message, enabled, onClick, changed);
        }
    }

    /**
     * Wraps the content in a layout-direction override: sb0.n.a(LayoutDirection.Rtl) is passed to
     * vr1.d together with a LayoutDirectionScope that holds every argument. The modifier group is
     * forced to 3072. 38347922 is the sum of the lower values of all nine groups, so the mask test
     * fails only when all of them hold their lower value and bit 0 is clear.
     */
    public static final void drawLayoutDirection(AssistantSettings state, Function1 onValueChange, Function0 onBack, yu1 modifier, Function0 onSecondaryAction, List items, Function1 onItemClick, boolean enabled, ea0 content, z11 composer,
            int changed) {
        composer.W(-1937431705);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16) | 3072 | (composer.h(onSecondaryAction) ? 16384 : 8192);
        yu1 shownModifier;
        if (composer.N(dirty & 1, (38347923 & dirty) != 38347922)) {
            composer.S();
            // The caller's modifier is used only when bit 0 of changed is set and x() returns
            // false; every other path in the body uses vu1.a, between the S and q calls.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                shownModifier = modifier;
            } else {
                shownModifier = vu1.a;
            }
            composer.q();
            vr1.d(sb0.n.a(LayoutDirection.Rtl), nr.G(-1272101209, new LayoutDirectionScope(shownModifier, onBack, content, enabled, state, onValueChange, onItemClick, onSecondaryAction, items), composer), composer, 56);
        } else {
            composer.Q();
            shownModifier = modifier;
        }
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = new LayoutDirectionScope(state, onValueChange, onBack, shownModifier, onSecondaryAction, items, onItemClick, enabled, content, changed);
        }
    }

    /**
     * sectionKind is passed to d as its ordinal, so it must not be null. All four parameters add
     * their groups. The content, a SectionContentLambda, sits inside an if1.m container that
     * carries the same SemanticsLambda tag 18 used by the item list columns.
     */
    public static final void drawSectionList(SectionKind sectionKind, List list, Function1 itemLabel, Function1 onItemClick, z11 composer, int changed) {
        composer.W(-432855172);
        int dirty = (composer.d(sectionKind.ordinal()) ? 4 : 2) | changed | (composer.h(list) ? 32 : 16) | (composer.h(itemLabel) ? 256 : 128)
                | (composer.h(onItemClick) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            if1.m(hq2.a(jt2.b(vu1.a, 1.0f), false, new SemanticsLambda((byte) 18)), null,
                    nr.G(-1142850330, new SectionContentLambda(list, itemLabel, sectionKind, onItemClick, (byte) 6), composer), composer, 3078);
        } else {
            composer.Q();
        }
        uf2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScopeLambda(sectionKind, list, itemLabel, onItemClick, changed, (byte) 5);
        }
    }

    /**
     * Resolves both handles with the same crossing flag and adjustment, start first, and packs
     * them together with that flag into a yo2.
     */
    public static final yo2 computeSelectionHandles(g9 layoutState, hv1 adjustment) {
        jg0 crossingState = layoutState.m();
        u11 selectionContext = (u11) layoutState.X;
        boolean crossed = crossingState == jg0.CROSSED;
        return new yo2(resolveHandleOffset(selectionContext, crossed, true, adjustment), resolveHandleOffset(selectionContext, crossed, false, adjustment), crossed);
    }

    /**
     * Snaps one handle to a bound of the word around its offset. When U of the adjustment is 17,
     * the bounds come from qv1.d and qv1.c on the raw text; any other value uses the layout's word
     * boundary. The high 32 bits are taken when exactly one of crossed and isStartHandle is true,
     * and the low 32 bits otherwise. For a range with high half 4 and low half 10, an uncrossed
     * start handle gets 4 and an uncrossed end handle gets 10; crossing swaps them.
     */
    public static final xo2 resolveHandleOffset(u11 selectionContext, boolean crossed, boolean isStartHandle, hv1 adjustment) {
        int offset = isStartHandle ? selectionContext.b : selectionContext.c;
        long wordRange;
        switch (adjustment.U) {
            case 17: {
                String text = ((TextLayoutResult) selectionContext.e).multiParagraph.text;
                wordRange = TextSpanRange.b(qv1.d(text, offset), qv1.c(text, offset));
                break;
            }
            default:
                wordRange = ((TextLayoutResult) selectionContext.e).getWordBoundary(offset);
                break;
        }
        long boundary;
        if (crossed ^ isStartHandle) {
            boundary = wordRange >> 32;
        } else {
            boundary = 4294967295L & wordRange;
        }
        return selectionContext.a((int) boundary);
    }

    /**
     * Applies the shoelace formula to the first three (x, y) pairs. Values past index 5 are
     * ignored, and fewer than six values give 0. For (0,0), (4,0), (0,3) the sum is 12, halved to
     * 6. The sign, which depends on vertex order, is dropped.
     */
    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f;
        return area < 0.0f ? -area : area;
    }

    /**
     * Walks the focus tree from focusTargetNode, by the ordinal of a1(), until onFound accepts a
     * node. Ordinals 0 and 2 search the children through searchChildrenReversed. Ordinal 3 does
     * the same, then offers the node itself when X0().a is set, so children are tried before their
     * parent. Ordinal 1 needs a focused child from b40.B and reports an error when there is none.
     */
    public static final boolean canMoveFocusNext(yw0 focusTargetNode, qc onFound) {
        int ordinal = focusTargetNode.a1().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                yw0 focusedChild = b40.B(focusTargetNode);
                if (focusedChild != null) {
                    int childOrdinal = focusedChild.a1().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // For a child also in ordinal 1, the order is: deeper inside that
                            // child first, then its siblings through searchFocusInParent with
                            // direction 2, then the child itself when X0().a allows it.
                            return canMoveFocusNext(focusedChild, onFound) || searchFocusInParent(focusTargetNode, focusedChild, 2, onFound)
                                    || (focusedChild.X0().a && ((Boolean) onFound.invoke(focusedChild)).booleanValue());
                        }
                        // A child in ordinal 0 or 2 goes straight to the sibling search; ordinal 3
                        // reports the same error as a missing child.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                Preconditions.throwNoWhenBranchMatched();
                                return false;
                            }
                            Preconditions.s("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return searchFocusInParent(focusTargetNode, focusedChild, 2, onFound);
                }
                Preconditions.s("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Preconditions.throwNoWhenBranchMatched();
                    return false;
                }
                return searchChildrenReversed(focusTargetNode, onFound) || (focusTargetNode.X0().a ? ((Boolean) onFound.invoke(focusTargetNode)).booleanValue() : false);
            }
        }
        return searchChildrenReversed(focusTargetNode, onFound);
    }

    /**
     * Binary-searches a byte table of entries, each ended by '\n' and ordered by unsigned byte
     * value, for the name formed by joining labels[labelIndex..] with '.'. The matching entry is
     * returned decoded as UTF-8; otherwise the result is null. The table must end with '\n' and
     * hold no empty entry, because the scan after mid starts at length 1 and reads until a
     * newline.
     */
    public static String findEntry(byte[] bytes, byte[][] labels, int labelIndex) {
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // mid steps back to the previous newline, or to -1 at the start of the table, so
            // entryStart is always the first byte of an entry.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != '\n'; mid--) {
            }
            int entryStart = mid + 1;
            int entryLength = 1;
            int entryEnd;
            while (true) {
                entryEnd = entryStart + entryLength;
                if (bytes[entryEnd] == '\n') {
                    break;
                }
                entryLength++;
            }
            int length = entryEnd - entryStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int entryByte = 0;
            int comparison;
            // Compares key and entry byte by byte. Between labels the key supplies a '.':
            // labelByte is set to -1 so that the increment after the dot brings it to 0. For
            // labels {"a","b"} and the entry "a.b", the loop matches a, then the dot, then b, and
            // stops with comparison 0 when the entry runs out.
            while (true) {
                int expected;
                if (expectDot) {
                    expected = '.';
                    expectDot = false;
                } else {
                    expected = labels[currentLabel][labelByte] & 255;
                }
                comparison = expected - (bytes[entryStart + entryByte] & 255);
                if (comparison != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                if (entryByte == length) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelByte = -1;
                expectDot = true;
            }
            // A positive comparison means the key sorts after this entry, so the search moves past
            // entryEnd. A negative one falls through to high = mid.
            if (comparison >= 0) {
                if (comparison > 0) {
                    low = entryEnd + 1;
                    continue;
                }
                // On an equal prefix the lengths decide. The unread key bytes, meaning the rest of
                // this label plus all later labels without their dots, are set against the unread
                // entry bytes. If they are equal the entry is returned; a longer key moves right
                // and a shorter key moves left. In the "a.b" trace both counts are 0.
                int entryRemaining = length - entryByte;
                int labelRemaining = labels[currentLabel].length - labelByte;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].length;
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        return new String(bytes, entryStart, length, StandardCharsets.UTF_8);
                    }
                    low = entryEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    /**
     * Keeps the selectable id c of the anchor, and takes the direction from the bidi run at the
     * new offset.
     */
    public static final xo2 withOffset(xo2 anchorInfo, u11 selectionContext, int offset) {
        TextDirection direction = ((TextLayoutResult) selectionContext.e).getBidiRunDirection(offset);
        long selectableId = anchorInfo.c;
        return new xo2(direction, offset, selectableId);
    }

    /**
     * Collects items and filters from filterScope through lw1.s, then keeps the items in order. A
     * separator (t33.b) right after another kept separator is dropped. A non-separator is dropped
     * when any filter in filterBuilder.b returns false for it, and separators never reach the
     * filters. A trailing separator is removed at the end. For [sep, A, sep, sep, B, sep] the
     * result is [A, sep, B].
     */
    public static final i33 buildFilterList(ej0 filterScope) {
        g33 filterBuilder = new g33();
        l addFilter = new l(1, filterBuilder, g33.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0,
                (byte) 8);
        bt2 filterAdapter = new bt2(filterBuilder, (byte) 6);
        bt2 combinedAdapter = new bt2(filterAdapter, addFilter);
        lw1.s(filterScope, k33.a, combinedAdapter);
        dx1 result = new dx1();
        dx1 included = filterBuilder.a;
        Object[] includedItems = included.a;
        int count = included.b;
        t33 separator = t33.b;
        boolean first = true;
        // last is the most recently kept item, so a separator is dropped whenever the previous
        // kept item is a separator, even if rejected items lie between them.
        h33 last = null;
        outer:
        for (int index = 0; index < count; index++) {
            h33 item = (h33) includedItems[index];
            // Leading separators and repeated separators are skipped
            if (!first || item != separator) {
                if (item != separator || last != separator) {
                    if (item != separator) {
                        dx1 excluded = filterBuilder.b;
                        Object[] filters = excluded.a;
                        int filterCount = excluded.b;
                        for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                            if (!((Boolean) ((Function1) filters[filterIndex]).invoke(item)).booleanValue()) {
                                first = false;
                                continue outer;
                            }
                        }
                    }
                    result.a(item);
                    last = item;
                }
                first = false;
            }
        }
        // On an empty result the check compares null with the separator, so nothing is removed.
        if ((!result.h() ? (h33) result.a[result.b - 1] : null) == separator) {
            result.k(result.b - 1);
        }
        // The view wrapper is created once and cached in result.c; later calls reuse it.
        bx1 view = result.c;
        if (view == null) {
            view = new bx1(result, (byte) 0);
            result.c = view;
        }
        return new i33(view);
    }

    /**
     * Mirrors canMoveFocusNext but visits a node before its children. Ordinal 3 offers the node
     * itself when X0().a is set, and otherwise searches its children through searchChildren.
     * Ordinal 1 searches deeper inside the focused child, then the siblings after it with
     * direction 1.
     */
    public static final boolean searchFocusBackward(yw0 focusTargetNode, qc onFound) {
        int ordinal = focusTargetNode.a1().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                yw0 focusedChild = b40.B(focusTargetNode);
                if (focusedChild != null) {
                    return searchFocusBackward(focusedChild, onFound) || searchFocusInParent(focusTargetNode, focusedChild, 1, onFound);
                }
                Preconditions.s("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (focusTargetNode.X0().a) {
                        return ((Boolean) onFound.invoke(focusTargetNode)).booleanValue();
                    }
                    return searchChildren(focusTargetNode, onFound);
                }
                Preconditions.throwNoWhenBranchMatched();
                return false;
            }
        }
        return searchChildren(focusTargetNode, onFound);
    }

    /**
     * Tries the siblings of focusedChild first. Only if none accepts is the search handed to nr.H,
     * with an f22 that holds the active node from the focus owner; a null result counts as false.
     */
    public static final boolean searchFocusInParent(yw0 focusTargetNode, yw0 focusedChild, int direction, qc onFound) {
        if (searchFocusAlongAxis(focusTargetNode, focusedChild, direction, onFound)) {
            return true;
        }
        yw0 activeNode = ((lw0) ((x6) te1.J(focusTargetNode)).getFocusOwner()).f();
        Boolean result = (Boolean) nr.H(focusTargetNode, direction, new f22(activeNode, focusTargetNode, focusedChild, direction, onFound));
        return result != null ? result.booleanValue() : false;
    }

    /**
     * Tests whether the words of str appear in str2, after both pass through splitWords; either
     * side empty gives false. First, each list from s70.R0(otherWords, words.size(), 6) is
     * compared with words as an ordered list through te1.k. For three or more words, a looser test
     * follows over lists up to two words longer. Each one is copied, and each word removes one
     * equal entry, so a duplicate must appear in the window as often as in words. A window a, x,
     * b, c matches the words a, b, c, with matched reaching 3.
     */
    public static final boolean matchesWords(String str, String str2) {
        ArrayList words = splitWords(str);
        ArrayList otherWords = splitWords(str2);
        if (words.isEmpty() || otherWords.isEmpty()) {
            return false;
        }
        ArrayList windows = s70.R0(otherWords, words.size(), 6);
        if (!windows.isEmpty()) {
            int size = windows.size();
            for (int i = 0; i < size; i++) {
                if (te1.k((List) windows.get(i), words)) {
                    return true;
                }
            }
        }
        if (words.size() < 3) {
            return false;
        }
        ArrayList widerWindows = s70.R0(otherWords, Math.min(otherWords.size(), words.size() + 2), 2);
        if (widerWindows.isEmpty()) {
            return false;
        }
        int size2 = widerWindows.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ArrayList remaining = s70.M0((List) widerWindows.get(i2));
            int matched = 0;
            for (Object word : words) {
                // ++matched < 0 can hold only after the count wraps past Integer.MAX_VALUE.
                if (remaining.remove((String) word) && ++matched < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            if (matched == words.size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces the tokens for matchesWords. The text is normalized by PersianTextKt.normalize,
     * code points U+064B to U+065F and U+0670 are deleted, and every character that is not a
     * letter, a digit or a plain space becomes a space. The result is split on spaces by xx2.X,
     * and pieces for which xx2.L returns true are dropped, so "a-b" yields a and b. Both patterns
     * are compiled on every call.
     */
    public static final ArrayList splitWords(String str) {
        String normalized = PersianTextKt.normalize(str);
        Pattern diacritics = Pattern.compile("[\\u064B-\\u065F\\u0670]");
        String withoutDiacritics = diacritics.matcher(normalized).replaceAll("");
        Pattern nonWord = Pattern.compile("[^\\p{L}\\p{N} ]");
        String cleaned = nonWord.matcher(withoutDiacritics).replaceAll(" ");
        Iterable parts = xx2.X(cleaned, new char[]{' '});
        ArrayList arrayList = new ArrayList<>();
        for (Object next : parts) {
            if (!xx2.L((String) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Tests whether path touches a 0.01 by 0.01 square centred on (x, y); for x = 1 the square
     * spans 0.995 to 1.005. The square is added to a new la from na.a() and combined with path
     * through g using op 1; a non-empty result means they overlap. A NaN bound is reported through
     * na.b before the rectangle is set. Both temporary paths are passed to h before the result is
     * returned.
     */
    public static final boolean pathIntersectsRect(float x, float y, la path) {
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        la rectPath = na.a();
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            na.b("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = rectPath.b;
        // The RectF is created lazily and kept in rectPath.b for later use.
        if (rectF == null) {
            rectF = new RectF();
            rectPath.b = rectF;
        }
        rectF.set(left, top, right, bottom);
        Path androidPath = rectPath.a;
        RectF storedRect = rectPath.b;
        androidPath.addRect(storedRect, Path.Direction.CCW);
        la intersection = na.a();
        intersection.g(path, rectPath, 1);
        boolean isEmpty = intersection.a.isEmpty();
        intersection.h();
        rectPath.h();
        return !isEmpty;
    }

    /**
     * radii packs two float bit patterns: the high 32 bits hold the x radius and the low 32 bits
     * the y radius. A point is inside or on the ellipse when (dx/rx)^2 + (dy/ry)^2 <= 1. For
     * centre (0,0), radii 2 and 1, and point (1, 0.5), the sum is 0.25 + 0.25 = 0.5, so the result
     * is true. A zero radius gives an infinite or NaN term, and either makes the test false.
     */
    public static final boolean isPointInEllipse(float x, float y, float centerX, float centerY, long radii) {
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
        float dx = x - centerX;
        float dy = y - centerY;
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    /**
     * Gathers the yw0 targets found below focusTargetNode, sorts them with bx0.V, and tries them
     * from last to first. Any target for which b40.H returns false is skipped, and the first
     * canMoveFocusNext that succeeds ends the search. The node must be attached (U.h0); otherwise
     * nc1.b reports it.
     */
    public static final boolean searchChildrenReversed(yw0 focusTargetNode, qc onFound) {
        Object[] children = new yw0[16];
        if (!focusTargetNode.U.h0) {
            nc1.b("visitChildren called on an unattached node");
        }
        // branches is a work stack of xu1 nodes. It is seeded with the first child (Z) of U or,
        // when there is none, by te1.i with U itself.
        vx1 branches = new vx1(new xu1[16]);
        xu1 self = focusTargetNode.U;
        xu1 firstChild = self.Z;
        if (firstChild == null) {
            te1.i(branches, self);
        } else {
            branches.b(firstChild);
        }
        int count = 0;
        while (true) {
            int size = branches.W;
            if (size == 0) {
                break;
            }
            size--;
            xu1 current = (xu1) branches.k(size);
            // A popped node whose X lacks bit 1024 is not scanned; it is handed to te1.i together
            // with the stack instead.
            if ((current.X & 1024) == 0) {
                te1.i(branches, current);
                continue;
            }
            // Along the Z chain only the first node with bit 1024 in W is processed before the
            // break. yw0 nodes are collected, and fj0 nodes are opened into their delegates.
            for (; current != null; current = current.Z) {
                if ((current.W & 1024) != 0) {
                    vx1 stack = null;
                    while (current != null) {
                        if (current instanceof yw0) {
                            yw0 target = (yw0) current;
                            int newCount = count + 1;
                            // children grows to max(newCount, twice its length), so the 17th
                            // target turns 16 slots into 32.
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((current.W & 1024) != 0 && current instanceof fj0) {
                            xu1 delegate = ((fj0) current).j0;
                            int found = 0;
                            for (; delegate != null; delegate = delegate.Z) {
                                if ((delegate.W & 1024) != 0) {
                                    if (++found == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new vx1(new xu1[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(delegate);
                                    }
                                }
                            }
                            if (found == 1) {
                                continue;
                            }
                        }
                        current = te1.D(stack);
                    }
                    break;
                }
            }
        }
        // Only the first count slots are sorted; the rest of the array is never read.
        Arrays.sort(children, 0, count, bx0.V);
        int index = count - 1;
        if (index < children.length) {
            for (; index >= 0; index--) {
                yw0 child = (yw0) children[index];
                if (b40.H(child) && canMoveFocusNext(child, onFound)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects and sorts the targets exactly as searchChildrenReversed does, but tries them from
     * first to last through searchFocusBackward.
     */
    public static final boolean searchChildren(yw0 focusTargetNode, qc onFound) {
        Object[] children = new yw0[16];
        if (!focusTargetNode.U.h0) {
            nc1.b("visitChildren called on an unattached node");
        }
        vx1 branches = new vx1(new xu1[16]);
        xu1 self = focusTargetNode.U;
        xu1 firstChild = self.Z;
        if (firstChild == null) {
            te1.i(branches, self);
        } else {
            branches.b(firstChild);
        }
        int count = 0;
        while (true) {
            int size = branches.W;
            if (size == 0) {
                break;
            }
            size--;
            xu1 current = (xu1) branches.k(size);
            if ((current.X & 1024) == 0) {
                te1.i(branches, current);
                continue;
            }
            for (; current != null; current = current.Z) {
                if ((current.W & 1024) != 0) {
                    vx1 stack = null;
                    while (current != null) {
                        if (current instanceof yw0) {
                            yw0 target = (yw0) current;
                            int newCount = count + 1;
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((current.W & 1024) != 0 && current instanceof fj0) {
                            xu1 delegate = ((fj0) current).j0;
                            int found = 0;
                            for (; delegate != null; delegate = delegate.Z) {
                                if ((delegate.W & 1024) != 0) {
                                    if (++found == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new vx1(new xu1[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(delegate);
                                    }
                                }
                            }
                            if (found == 1) {
                                continue;
                            }
                        }
                        current = te1.D(stack);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, bx0.V);
        // Ascending order here, against descending order in searchChildrenReversed, is the only
        // difference between the two child searches apart from the recursive call.
        for (int index = 0; index < count; index++) {
            yw0 child = (yw0) children[index];
            if (b40.H(child) && searchFocusBackward(child, onFound)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes a d73 with tag 1, together with Unit.INSTANCE, to b. The node setups in this file
     * call it after the hash update and before the modifier update, except the dialog row, which
     * uses ComposeHelpers.updateKeyHash.
     */
    public static final void registerFocusCleanup(z11 composer) {
        composer.b(new d73((byte) 1), Unit.INSTANCE);
    }

    /**
     * Searches the siblings of focusedChild under a parent whose state is tw0.ActiveParent; any
     * other state reports an error and returns false. The targets are collected and sorted as in
     * searchChildren. Direction 1 walks the sorted list upward and, once past focusedChild, tries
     * each later sibling with searchFocusBackward. Direction 2 walks downward and tries each
     * earlier one with canMoveFocusNext. With siblings [A, B, C] and B focused, direction 1 tries
     * C and direction 2 tries A.
     */
    public static final boolean searchFocusAlongAxis(yw0 focusTargetNode, yw0 focusedChild, int direction, qc onFound) {
        if (focusTargetNode.a1() == tw0.ActiveParent) {
            Object[] children = new yw0[16];
            if (!focusTargetNode.U.h0) {
                nc1.b("visitChildren called on an unattached node");
            }
            vx1 branches = new vx1(new xu1[16]);
            xu1 self = focusTargetNode.U;
            xu1 firstChild = self.Z;
            if (firstChild == null) {
                te1.i(branches, self);
            } else {
                branches.b(firstChild);
            }
            int count = 0;
            while (true) {
                int size = branches.W;
                if (size == 0) {
                    break;
                }
                size--;
                xu1 current = (xu1) branches.k(size);
                if ((current.X & 1024) == 0) {
                    te1.i(branches, current);
                    continue;
                }
                for (; current != null; current = current.Z) {
                    if ((current.W & 1024) != 0) {
                        vx1 stack = null;
                        while (current != null) {
                            if (current instanceof yw0) {
                                yw0 target = (yw0) current;
                                int newCount = count + 1;
                                if (children.length < newCount) {
                                    int length = children.length;
                                    Object[] grown = new Object[Math.max(newCount, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = target;
                                count = newCount;
                            } else if ((current.W & 1024) != 0 && current instanceof fj0) {
                                xu1 delegate = ((fj0) current).j0;
                                int found = 0;
                                for (; delegate != null; delegate = delegate.Z) {
                                    if ((delegate.W & 1024) != 0) {
                                        if (++found == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new vx1(new xu1[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (found == 1) {
                                    continue;
                                }
                            }
                            current = te1.D(stack);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(children, 0, count, bx0.V);
            if (direction != 1) {
                if (direction != 2) {
                    Preconditions.s("This function should only be used for 1-D focus search");
                    return false;
                }
                IntRange range = fv1.w(0, count);
                int first = range.getFirst();
                int last = range.getLast();
                if (first <= last) {
                    boolean passedChild = false;
                    while (true) {
                        if (passedChild) {
                            yw0 candidate = (yw0) children[last];
                            if (b40.H(candidate) && canMoveFocusNext(candidate, onFound)) {
                                return true;
                            }
                        }
                        // te1.k matches the focused child. passedChild turns true only after that
                        // child's own turn, so the focused child itself is never tried.
                        if (te1.k(children[last], focusedChild)) {
                            passedChild = true;
                        }
                        if (last == first) {
                            break;
                        }
                        last--;
                    }
                }
            } else {
                IntRange range = fv1.w(0, count);
                int first = range.getFirst();
                int last = range.getLast();
                if (first <= last) {
                    boolean passedChild = false;
                    while (true) {
                        if (passedChild) {
                            yw0 candidate = (yw0) children[first];
                            if (b40.H(candidate) && searchFocusBackward(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (te1.k(children[first], focusedChild)) {
                            passedChild = true;
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            // When no sibling accepted, direction 2, the only other direction that reaches here,
            // can still land on the parent itself, provided X0().a is set.
            if (direction != 1 && focusTargetNode.X0().a) {
                if (!focusTargetNode.U.h0) {
                    nc1.b("visitAncestors called on an unattached node");
                }
                // Only move focus to this node if it has a focus target ancestor
                xu1 ancestor = null;
                // The walk starts at the parent's Y link and climbs layout nodes through u(). At
                // each layout node, the chain is scanned only when X of z0.g has bit 1024, and the
                // first yw0 reached, directly or through fj0 delegates, ends the search.
                xu1 node = focusTargetNode.U.Y;
                gi1 layoutNode = te1.I(focusTargetNode);
                search:
                while (layoutNode != null) {
                    if ((((xu1) layoutNode.z0.g).X & 1024) != 0) {
                        for (; node != null; node = node.Y) {
                            if ((node.W & 1024) != 0) {
                                xu1 candidate = node;
                                vx1 stack = null;
                                while (candidate != null) {
                                    if (candidate instanceof yw0) {
                                        ancestor = candidate;
                                        break search;
                                    }
                                    if ((candidate.W & 1024) != 0 && candidate instanceof fj0) {
                                        xu1 delegate = ((fj0) candidate).j0;
                                        int found = 0;
                                        for (; delegate != null; delegate = delegate.Z) {
                                            if ((delegate.W & 1024) != 0) {
                                                if (++found == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new vx1(new xu1[16]);
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate);
                                                        candidate = null;
                                                    }
                                                    stack.b(delegate);
                                                }
                                            }
                                        }
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = te1.D(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.u();
                    if (layoutNode != null) {
                        py nodes = layoutNode.z0;
                        if (nodes != null) {
                            node = (y13) nodes.f;
                            continue;
                        }
                    }
                    node = null;
                }
                if (ancestor == null) {
                    return false;
                }
                // onFound receives the parent, not the ancestor that was found; the ancestor only
                // gates the call.
                return ((Boolean) onFound.invoke(focusTargetNode)).booleanValue();
            }
            return false;
        }
        Preconditions.s("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Calls f0 and then applies updater through b only when S is set, or when value differs by
     * te1.k from what K() returns. On the non-S path an equal value makes no call at all.
     */
    public static final void updateState(Function2 updater, z11 composer, Object value) {
        if (composer.S || !te1.k(composer.K(), value)) {
            composer.f0(value);
            composer.b(updater, value);
        }
    }

    /**
     * Linearly resamples interleaved 16-bit PCM to 16000 Hz mono. Only one or two channels at 8000
     * to 48000 Hz are converted. skipConversion, any other format, or fewer bytes than one frame
     * returns null. newCount uses long arithmetic because frameCount * 16000 exceeds the int range
     * above 134217 frames.
     */
    public static final short[] resampleTo16k(byte[] bytes, int sampleRate, int channelCount, int bitsPerSample, boolean skipConversion) {
        if (!skipConversion && bitsPerSample == 16 && 1 <= channelCount && channelCount < 3 && 8000 <= sampleRate && sampleRate < 48001) {
            // A trailing partial frame is dropped by the integer division; 5 bytes of stereo give
            // one frame.
            int frameCount = bytes.length / (channelCount * 2);
            if (frameCount != 0) {
                int newCount = (int) (frameCount * 16000L / sampleRate);
                short[] shortArray = new short[newCount];
                for (int i = 0; i < newCount; i++) {
                    // Output i maps to input position i * sampleRate / 16000 and mixes its two
                    // neighbouring frames by distance. At 44100 Hz, i = 1 lands at 2.75625, giving
                    // 0.24375 * frame 2 + 0.75625 * frame 3.
                    double framePos = (double) i * sampleRate / 16000.0d;
                    int index0 = (int) framePos;
                    double delta = framePos - index0;
                    double weighted0 = (1.0d - delta) * averageSample(channelCount, frameCount, index0, bytes);
                    // The double is truncated toward zero rather than rounded. A weighted mix of
                    // two averages of 16-bit samples stays within the short range.
                    shortArray[i] = (short) (int) (averageSample(channelCount, frameCount, index0 + 1, bytes) * delta + weighted0);
                }
                return shortArray;
            }
        }
        return null;
    }

    /** Updater.set as ComposeUtils calls it: a node setter applied with its value. */
    public static final void applySetter(Function2 setter, Composer composer, Object value) {
        UiHelpers.setSlot(setter, composer, value);
    }

    /** The composite-key-hash step of a reused node, as ComposeUtils calls it. */
    public static final void syncNode(Composer composer) {
        UiHelpers.updateHash(composer);
    }

    /** Color.compositeOver, as PaintHelpers.resolveTint calls it: the foreground laid over the background. */
    public static final long lerpColor(long foreground, long background) {
        return LorrotecComposeUtils.compositeOver(foreground, background);
    }
}
