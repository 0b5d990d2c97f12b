// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList: the flatbuffer table of the emoji metadata.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataBuffer {
    public ByteBuffer buffer;
    public int start;
    public int mapOffset;
    public int count;
}
