package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps copies of the most recent frames (at most capacity): the wake word's pre-roll and the
 * command audio. Frames that fall out or are cleared are zeroed; drain hands the frames over in
 * order and empties the buffer.
 */
public final class AudioBuffer {
    public final int capacity;
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();

    public AudioBuffer(int capacity) {
        this.capacity = capacity;
    }

    public void add(byte[] frame) {
        frames.addLast(Arrays.copyOf(frame, frame.length));
        while (frames.size() > capacity) {
            Arrays.fill(frames.removeFirst(), (byte) 0);
        }
    }

    public ArrayList<byte[]> drain() {
        ArrayList<byte[]> out = new ArrayList<>(frames);
        frames.clear();
        return out;
    }

    /** The live sessions' name for clear. */
    public void reset() {
        clear();
    }

    public void clear() {
        for (byte[] frame : frames) {
            Arrays.fill(frame, (byte) 0);
        }
        frames.clear();
    }

    /** The live sessions' name for add. */
    public void push(byte[] frame) {
        add(frame);
    }

    /** The frames kept, oldest first, without emptying the buffer. */
    public ArrayList<byte[]> snapshot() {
        return new ArrayList<>(frames);
    }
}
