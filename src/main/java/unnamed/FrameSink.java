package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3: receives the VAD's 16 kHz chunks, cuts them into 640-byte frames (a partial frame waits
 * in the packet for the next chunk) and hands each full frame, stamped by the clock, to the engine
 * while the capture is still at the generation and state the frames were read for. The chunk is
 * zeroed once consumed.
 */
public final class FrameSink implements Function1 {
    public final FramePacket packet;
    public final Function0 clock;
    public final WakeWordEngine engine;
    public final AudioCapture capture;
    public final DetectionState state;
    public final byte kind;

    public FrameSink(FramePacket packet, Marker clock, WakeWordEngine engine, AudioCapture capture, DetectionState state, byte kind) {
        this.packet = packet;
        this.clock = clock;
        this.engine = engine;
        this.capture = capture;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chunk) {
        byte[] bytes = (byte[]) chunk;
        byte[] buffer = (byte[]) packet.buffer;
        int offset = 0;
        while (offset < bytes.length) {
            int take = Math.min(buffer.length - packet.size, bytes.length - offset);
            System.arraycopy(bytes, offset, buffer, packet.size, take);
            packet.size += take;
            offset += take;
            if (packet.size == buffer.length) {
                packet.size = 0;
                AudioStats.frames.incrementAndGet();
                if (AudioCapture.isCurrent(capture, capture.generation, state)) {
                    engine.onAudioFrame(Arrays.copyOf(buffer, buffer.length), (Long) clock.invoke());
                }
            }
        }
        Arrays.fill(bytes, (byte) 0);
        return Unit.INSTANCE;
    }
}
