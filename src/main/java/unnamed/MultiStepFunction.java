/*
 * A Function1 with five untyped slots whose behaviour the variant byte selects. The variants store
 * a v90 registration result in an n3, copy editor state into a cl1, attach and configure an sa2,
 * and cut incoming audio into 640-byte frames for a wake-word consumer. Others start a camera
 * capture, refresh permission flags and possibly start the audio service, poll queued fling
 * velocities, and draw a text cursor. Slot meaning is per variant, so each constructor must store
 * its arguments where the matching branch reads them.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import java.util.Arrays;
import java.util.Map;

public final class MultiStepFunction implements Function1 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Variant 2 constructor: the text goes to third, wa2 to fifth and the LayoutDirection to
     * fourth, which is where case 2 reads them.
     */
    public MultiStepFunction(sa2 sa2, Function0 function, wa2 wa2, String str, LayoutDirection qh1) {
        this.variant = 2;
        this.first = sa2;
        this.second = function;
        this.fifth = wa2;
        this.third = str;
        this.fourth = qh1;
    }

    /**
     * Variant 6: the fling's check for queued scroll events.
     */
    public MultiStepFunction(FlingHandler handler, Ref.ObjectRef latest, Ref.FloatRef target, Ref.BooleanRef more, ScrollController controller) {
        this.variant = 6;
        this.first = handler;
        this.second = latest;
        this.third = target;
        this.fourth = more;
        this.fifth = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.variant;
        switch (kind) {
            case 0: {
                // Ignores the argument. It calls v90.c with the key, the contract and a re0 over
                // the live state, stores the result in the n3, and returns a kind-0 s3 around that
                // n3.
                n3 n3Var = (n3) this.first;
                v90 registry = (v90) this.second;
                String str = (String) this.third;
                LorrotecComposeUtils contract = (LorrotecComposeUtils) this.fifth;
                LiveState liveState = (LiveState) this.fourth;
                n3Var.a = registry.c(str, contract, new re0(liveState, (byte) 1));
                return new s3(n3Var, (byte) 0);
            }
            case 1: {
                // Copies the editor value and the third to fifth slots into the cl1. Three further
                // values come from the q9's vk1; when vk1 is null, those three are set to null
                // rather than left as they were.
                cl1 cl1 = (cl1) obj;
                EditorValue o53 = (EditorValue) this.first;
                vk1 vk1 = ((q9) this.second).a;
                cl1.h = o53;
                cl1.i = (za1) this.third;
                cl1.c = (qc) this.fifth;
                cl1.d = (Function1) this.fourth;
                cl1.e = vk1 != null ? vk1.j0 : null;
                cl1.f = vk1 != null ? vk1.k0 : null;
                cl1.g = vk1 != null ? (ze3) m3.K(vk1, sb0.t) : null;
                return Unit.INSTANCE;
            }
            case 2: {
                ((sa2) this.first).m0.addView((sa2) this.first, ((sa2) this.first).n0);
                Function0 zeroArgFunction = (Function0) this.second;
                wa2 wa2 = (wa2) this.fifth;
                String str2 = (String) this.third;
                LayoutDirection qh12 = (LayoutDirection) this.fourth;
                ((sa2) this.first).o(zeroArgFunction, wa2, str2, qh12);
                return new s3((sa2) this.first, (byte) 2);
            }
            case 3: {
                FramePacket m90 = (FramePacket) this.first;
                Marker e92 = (Marker) this.second;
                WakeWordEngine wakeWordEngine = (WakeWordEngine) this.third;
                AudioCapture audioCapture = (AudioCapture) this.fifth;
                DetectionState detectionState = (DetectionState) this.fourth;
                // Chunks may be any length. m90's buffer carries a partial frame across calls, and
                // m90.size counts the bytes already held.
                byte[] bArr = (byte[]) obj;
                bArr.getClass();
                int length = bArr.length;
                // One qc is created per call around the marker, engine, capture and detection
                // state; it receives each frame completed during this call.
                qc consumer = new qc(e92, wakeWordEngine, audioCapture, detectionState);
                byte[] buffer = (byte[]) m90.buffer;
                if (length < 0 || length > bArr.length) {
                    Preconditions.m("Failed requirement.");
                    return null;
                } else {
                    // Collects the incoming audio into 640-byte frames and passes on each full frame.
                    int offset = 0;
                    while (offset < length) {
                        // Example: with 600 bytes held and a 100-byte chunk, min is 40, size
                        // reaches 640, a frame goes out and size resets to 0. The second pass
                        // takes the remaining 60 bytes and leaves size at 60 for the next call.
                        int min = Math.min(640 - m90.size, length - offset);
                        gh.T(bArr, buffer, m90.size, offset, offset + min);
                        int filled = m90.size + min;
                        m90.size = filled;
                        offset += min;
                        if (filled == 640) {
                            // A copy is passed because the buffer is refilled for the next frame,
                            // so the consumer may keep what it receives.
                            consumer.invoke(Arrays.copyOf(buffer, buffer.length));
                            m90.size = 0;
                        }
                    }
                    // Once its bytes are buffered, the caller's array is overwritten with zeros,
                    // so callers cannot read the chunk again after this call.
                    Arrays.fill(bArr, 0, bArr.length, (byte) 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.first;
                am1 lifecycleOwner = (am1) this.second;
                dc2 dc2 = (dc2) this.third;
                NetworkPolicy networkPolicy = (NetworkPolicy) this.fifth;
                LiveState liveState = (LiveState) this.fourth;
                ((em0) obj).getClass();
                // The capture reports through a q2 over the live state. Its lifecycle observer and
                // layout listener are registered before start, so both are in place when capture
                // begins.
                CameraCapture cameraCapture = new CameraCapture(context, lifecycleOwner, dc2, networkPolicy, new q2(liveState, (byte) 11));
                lifecycleOwner.h().a(cameraCapture.lifecycleObserver);
                dc2.addOnLayoutChangeListener(cameraCapture.layoutListener);
                cameraCapture.start();
                // The returned kind-9 s3 wraps the capture.
                return new s3(cameraCapture, (byte) 9);
            }
            case 5: {
                ((Map) obj).getClass();
                ((LiveState) this.fourth).setValue(Boolean.valueOf(ContextCompat.checkSelfPermission((Context) this.first, "android.permission.READ_CONTACTS") == 0));
                ((LiveState) this.second).setValue(Boolean.valueOf(ContextCompat.checkSelfPermission((Context) this.first, "android.permission.CALL_PHONE") == 0));
                ((LiveState) this.third).setValue(Boolean.valueOf(ContextCompat.checkSelfPermission((Context) this.first, "android.permission.RECORD_AUDIO") == 0));
                // The audio service starts only when audio recording is granted and the flag in
                // fifth is true; the start action, true and 24 are passed on unchanged.
                if (((Boolean) ((LiveState) this.third).getValue()).booleanValue() && ((Boolean) ((LiveState) this.fifth).getValue()).booleanValue()) {
                    LorrotecForegroundService service = LorrotecForegroundService.instance;
                    AudioServiceHelper.startAudioServiceDefault((Context) this.first, "ir.lorrotec.app.audio.START", true, 24);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                float floatValue = ((Float) obj).floatValue();
                FlingHandler flingHandler = (FlingHandler) this.first;
                Ref.BooleanRef pollState = (Ref.BooleanRef) this.fourth;
                // Sums the velocities queued in the fling channel. A null result means none were
                // queued, and that is what the returned Boolean reports.
                Velocity velocity = FlingHandler.sumVelocity(flingHandler.getFlingChannel());
                if (velocity != null) {
                    AssistantResolver tracker = flingHandler.getResolver();
                    long time = velocity.timeMillis;
                    long position = velocity.delta;
                    ((ee3) tracker.primary).a(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((ee3) tracker.secondary).a(Float.intBitsToFloat((int) (position & 4294967295L)), time);
                    // The total in the ObjectRef accumulates every velocity polled across calls.
                    Velocity total = ((Velocity) ((Ref.ObjectRef) this.second).element).merge(velocity);
                    ((Ref.ObjectRef) this.second).element = total;
                    // Converts the reversed total into an axis delta and stores it in the
                    // FloatRef. The BooleanRef becomes the negation of yv1.l applied to that delta
                    // minus the float argument.
                    pollState.element = !yv1.l((((Ref.FloatRef) this.third).element = ((ScrollController) this.fifth).axisDelta(((ScrollController) this.fifth).reverseOffset(total.delta))) - floatValue);
                }
                return Boolean.valueOf(velocity != null);
            }
            default: {
                ii1 ii1 = (ii1) obj;
                ii1.a();
                // Nothing is drawn while the blink alpha is 0.
                float h = ((BlinkState) this.first).getAlpha().get();
                if (h != 0.0f) {
                    // Draws the cursor line, snapped to whole pixels.
                    long range = ((EditorValue) this.third).selection;
                    // The selection's high 32 bits are mapped through g12.g before the rectangle
                    // is looked up; without a layout result, an all-zero rectangle is used.
                    int transformed = ((g12) this.second).g((int) (range >> 32));
                    f63 d = ((al1) this.fifth).d();
                    fg2 c = d != null ? d.c(transformed) : new fg2(0.0f, 0.0f, 0.0f, 0.0f);
                    // Stroke width is 2 passed through ii1.z, floored and raised to at least 1.
                    float floor = (float) Math.floor((double) ii1.z(2.0f));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }
                    float f2 = c.a;
                    // x starts at the rectangle's left value plus half the width and is clamped so
                    // the whole stroke stays between 0 and the width held in the high bits of
                    // U.d().
                    float f3 = (floor / 2.0f) + f2;
                    float floatBitsToFloat = Float.intBitsToFloat((int) (ii1.U.d() >> 32)) - (floor / 2.0f);
                    if (f3 > floatBitsToFloat) {
                        f3 = floatBitsToFloat;
                    }
                    if (f3 < floor / 2.0f) {
                        f3 = floor / 2.0f;
                    }
                    // Odd widths centre on half a pixel and even widths on a whole one, so the
                    // stroke covers whole pixels. Width 1 at 10.3 gives 10.5 (10 to 11); width 2
                    // gives 10 (9 to 11).
                    if (((int) floor) % 2 == 1) {
                        f3 = ((float) Math.floor((double) f3)) + 0.5f;
                    } else {
                        f3 = (float) Math.rint((double) f3);
                    }
                    // Both points share x in their high 32 bits and differ only in the low half,
                    // taken from the rectangle's b and d, so the line is vertical.
                    long start = (((long) Float.floatToRawIntBits(f3)) << 32) | (((long) Float.floatToRawIntBits(c.b)) & 4294967295L);
                    long end = (((long) Float.floatToRawIntBits(f3)) << 32) | (((long) Float.floatToRawIntBits(c.d)) & 4294967295L);
                    // The blink alpha h is passed along, so the cursor's opacity follows the
                    // blink.
                    oo0.E0(ii1, (SolidBrush) this.fourth, start, end, floor, h, 432);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * By field name, the fourth parameter lands in fifth and the fifth parameter lands in fourth.
     */
    public MultiStepFunction(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg, Object fourthArg, byte kind) {
        this.variant = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fifth = fifthArg;
        this.fourth = fourthArg;
    }

    /**
     * Stores the contacts flag in fourth and the flag that gates the service in fifth, matching
     * case 5.
     */
    public MultiStepFunction(Context context, LiveState contactsGranted, LiveState callGranted, LiveState audioGranted, LiveState enabled) {
        this.variant = 5;
        this.first = context;
        this.fourth = contactsGranted;
        this.second = callGranted;
        this.third = audioGranted;
        this.fifth = enabled;
    }
}
