package unnamed;

/** The 640-byte frame (20 ms at 16 kHz) that MultiStepFunction (kind 3) fills across VAD chunks; size is the bytes held. */
public final class FramePacket {
    public Object buffer;
    public int size;
}
