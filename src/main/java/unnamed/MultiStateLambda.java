/*
 * A single Function1 class that carries four unrelated callbacks, chosen by the kind byte that
 * each constructor fixes. Kind 0 handles streamed assistant output, kind 1 starts image caching
 * for a picked Uri, kind 2 applies values to a graphics layer, and kind 3 handles a text-selection
 * gesture. The fields are untyped, and each kind casts them back to the types its constructor
 * took. A field's meaning therefore depends on kind, and the constructor used decides which branch
 * invoke takes.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Holds four lambda bodies; kind selects which one runs.
public final class MultiStateLambda implements Function1 {
    /**
     * Holds a value from 0 to 3; the default branch handles 3.
     */
    public final byte kind;
    public final Object owner;
    public final Object state;
    public final boolean flag;
    /**
     * Despite its name, this holds a third argument whose type depends on kind: a text ref, a
     * Context, an animated value or an e53.
     */
    public final Object scope;
    public final Object extra;

    public MultiStateLambda(
            VoiceAssistantController owner,
            Event state,
            Ref.ObjectRef scope,
            Ref.BooleanRef extra,
            boolean flag) {
        this.kind = 0;
        this.owner = owner;
        this.state = state;
        this.scope = scope;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind2 = this.kind;
        Object completion = this.extra;
        Object obj = this.state;
        Unit result = Unit.INSTANCE;
        Object owner2 = this.owner;
        switch (kind2) {
            case 0: {
                VoiceAssistantController owner3 = (VoiceAssistantController) owner2;
                Event state = (Event) obj;
                Ref.ObjectRef text = (Ref.ObjectRef) this.scope;
                Ref.BooleanRef audioStarted = (Ref.BooleanRef) completion;
                AssistantOutput frame = (AssistantOutput) value;
                // A frame from an older turn aborts with CancellationException before any state
                // changes, so this branch neither shows nor plays it.
                boolean valid = owner3.isCurrentTurn(state);
                ReadWatchdog readWatchdog = owner3.voiceHolder;
                if (!valid) {
                    throw new CancellationException("stale_conversation_output");
                }
                // Each accepted frame calls scheduleTimeout again with 90 000 ms for this turn
                // before the frame itself is handled.
                owner3.scheduleTimeout(state, 90000L,
                        new bk(owner3, state, (byte) 1));

                if (frame instanceof AssistantOutput.InputText) {
                    owner3.updateMessages(state, new ck(frame, (byte) 0));
                } else if (frame instanceof AssistantOutput.TextDelta) {
                    // Deltas accumulate in the shared text ref; after the deltas "Hel" and "lo",
                    // the element holds "Hello".
                    text.element = text.element + ((AssistantOutput.TextDelta) frame).getText();
                    owner3.updateMessages(state, new i6(text, (byte) 1));

                    StateFlowHolder ow = owner3.uiState;
                    // Pushes a new UiState built by UiState.a from the current value, with the
                    // accumulated text as the one string argument supplied.
                    ow.updateValue(null,
                            UiState.a((UiState) ow.getValue(), null,
                                    null, null, null, false,
                                    null, null, false,
                                    (String) text.element, null,
                                    null, null, false, null,
                                    null, null, 65279));

                    // Text goes to R only once audio has started. Before that it is only gathered
                    // in the ref, then sent in one piece on the first audio chunk.
                    if (audioStarted.element) {
                        readWatchdog.R((String) text.element);
                    }
                } else if (frame instanceof AssistantOutput.AudioChunk) {
                    // The first audio chunk of a turn sets audioStarted, signals SpeechStarted,
                    // registers three callbacks through L and hands over all text gathered so far.
                    // Later chunks skip this step.
                    if (!audioStarted.element) {
                        audioStarted.element = true;
                        i6 r = new i6(text, (byte) 2);
                        owner3.transition(SpeechStarted.INSTANCE, r);
                        readWatchdog.L(new dk(owner3, state, (byte) 0), new gj(owner3, state, flag), new bk(owner3, state, (byte) 3));
                        readWatchdog.R((String) text.element);
                    }
                    byte[] audio = ((AssistantOutput.AudioChunk) frame).getPcm();
                    VoiceSettingsHolder voiceSettingsHolder = (VoiceSettingsHolder) readWatchdog.V;
                    try {
                        // Any Throwable from the write is caught and dropped, so handling
                        // continues with the next frame.
                        voiceSettingsHolder.writeLiveAudio(audio);
                    } catch (Throwable ignored) {
                    }
                } else {
                    Preconditions.throwNoWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                VoiceAssistantController owner3 = (VoiceAssistantController) owner2;
                Context localContext = (Context) this.scope;
                rx1 liveState = (rx1) completion;
                Uri uri = (Uri) value;
                // A null Uri launches nothing and the callback just returns Unit.
                if (uri != null) {
                    // Caching runs in a new coroutine on the given scope with no extra context, so
                    // this callback returns without waiting for it.
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageCacheCoroutine(flag, owner3, localContext, uri, liveState, null));
                }

                return result;
            }
            case 2: {
                j62 flagState = ((ux1) owner2).c;
                lw2 colors = (rx1) obj;
                lw2 scope2 = (lw2) this.scope;
                lw2 extra2 = (lw2) completion;
                gj2 layer = (gj2) value;
                // i and j receive the same value. With flag set, that value is 1.0 when flagState
                // is true and 0.80 when it is false; without flag, it is the float held by scope2.
                layer.i(!flag ?
                        ((Number) scope2.getValue()).floatValue() :
                        ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.80f);
                float f2 = flag ? ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.80f :
                        ((Number) scope2.getValue()).floatValue();
                layer.j(f2);

                // With flag set, c gets 1.0 or 0.0 from flagState; without flag, it gets the float
                // from extra2.
                float f3 = flag ? !((Boolean) flagState.getValue()).booleanValue() ? 0.0f : 1.0f :
                        ((Number) extra2.getValue()).floatValue();
                layer.c(f3);

                q83 color = (q83) colors.getValue();
                // o receives the a field of the current q83 value.
                long f4 = color.a;
                layer.o(f4);
                return result;
            }
            default: {
                al1 selectionManager = (al1) owner2;
                pw0 pw = (pw0) obj;
                e53 original = (e53) this.scope;
                g12 scope3 = (g12) completion;
                e12 position = (e12) value;
                // When b() is false, pw0.a runs on pw; otherwise b() is called on the toolbar, if
                // there is one.
                boolean selable = selectionManager.b();
                if (!selable) {
                    pw0.a(pw);
                } else {
                    hv2 toolbar = selectionManager.c;
                    if (toolbar != null) {
                        ((gj0) toolbar).b();
                    }
                }

                boolean selable2 = selectionManager.b();
                // The rest of the branch runs only when b() holds and flag is set. Outside
                // Selection mode, the press places a collapsed range; in Selection mode,
                // original.d receives the position instead.
                if (selable2 && flag) {
                    if (selectionManager.a() != c61.Selection) {
                        f63 anchorInfo = selectionManager.d();
                        if (anchorInfo != null) {
                            long j = position.a;
                            wc1 deps = selectionManager.d;
                            fe0 magnifierPositionInRoot = selectionManager.v;
                            // The press offset j is mapped by anchorInfo.b and then by g12.e to
                            // one index, and TextSpanRange.b(line, line) makes an empty range
                            // there. The text and composition from deps.V are kept.
                            int line = scope3.e(anchorInfo.b(j, true));
                            magnifierPositionInRoot.invoke(new EditorValue(((EditorValue) deps.V).text, TextSpanRange.b(line, line), ((EditorValue) deps.V).composition));
                            // Cursor mode is set only when the text is non-empty; with empty text,
                            // the mode is left as it was.
                            boolean textIsNotEmpty = ((AnnotatedText) selectionManager.a.b).length() > 0;
                            if (textIsNotEmpty) {
                                selectionManager.k.setValue(c61.Cursor);
                            }
                        }
                    } else {
                        original.d(position);
                    }
                }
                return result;
            }
        }
    }


    /**
     * Kind 1: state holds the coroutine scope here rather than an Event, and flag is passed on to
     * the caching coroutine.
     */
    public MultiStateLambda(CoroutineScope coroutineScope, boolean isFromServer, VoiceAssistantController controller,
                            Context localContext, rx1 liveState) {
        kind = (byte) 1;
        this.state = coroutineScope;
        this.flag = isFromServer;
        this.owner = controller;
        this.scope = localContext;
        this.extra = liveState;
    }

    /**
     * Kind 3: owner is the selection controller, state is the pw0 passed to pw0.a, and flag gates
     * the gesture handling.
     */
    public MultiStateLambda(al1 selectionController, pw0 magnifierSelectionManager,
                            boolean maxLength, e53 selectionUndoProvider,
                            g12 direction) {
        kind = 3;
        this.owner = selectionController;
        this.state = magnifierSelectionManager;
        this.flag = maxLength;
        this.scope = selectionUndoProvider;
        this.extra = direction;
    }

    /**
     * Kind 2: flag chooses whether the layer values come from flagState or from the two animated
     * values.
     */
    public MultiStateLambda(boolean showThobbing, ux1 flagsStateHolder,
                            rx1 colors,
                            y83 windowPosition, y83 windowScale) {
        kind = 2;
        this.flag = showThobbing;
        this.owner = flagsStateHolder;
        this.state = colors;
        this.scope = windowPosition;
        this.extra = windowScale;
    }
}
