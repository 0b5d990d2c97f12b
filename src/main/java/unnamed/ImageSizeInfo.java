/*
 * Pairs an optional Size with a byte of flags; EMPTY is a shared instance with a null size and
 * zero flags.
 */
package unnamed;

import android.util.Size;

public final class ImageSizeInfo {
   public static final ImageSizeInfo EMPTY;
   public Size size;
   public byte flags;

   static {
      ImageSizeInfo empty = new ImageSizeInfo();
      empty.size = null;
      empty.flags = (byte)0;
      EMPTY = empty;
   }

   public ImageSizeInfo(int flags, Size size) {
      this.size = size;
      // The int is narrowed to a byte, so only the low 8 bits survive: 257 becomes 1.
      this.flags = (byte)flags;
   }

   public ImageSizeInfo() {
   }
}
