/*
 * A brush that paints a sweep gradient around a packed center point. createShader resolves the
 * center against the drawing size and checks the color list. It then builds the shader through a
 * separate platform path on API 29 and above, or the plain SweepGradient constructor below that.
 * equals, hashCode and toString use the same center and colors.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;

import java.util.List;

public final class SweepGradientBrush extends ShaderBrush {

   /**
    * Packs x in the high 32 bits and y in the low 32 bits, each as float bits.
    */
   public final long center;
   public final List colors;

   public SweepGradientBrush(
      long center,
      List colors
   ) {
      this.center = center;
      this.colors = colors;
   }

   @Override
   public final Shader createShader(
      long size
   ) {
      long center = this.center;
      long resolved;
      // an unspecified center falls back to the middle of the size
      if ((0x7fffffff7fffffffL & center) == 9205357640488583168L) {
         resolved = SizeUtils.center(size);
      } else {
         // infinite coordinates are replaced by the size's own
         int xBits = (int) (center >> 32);
         // An x of positive infinity takes the size's width; for example center (∞, 20) on size
         // 100×50 resolves to (100, 20).
         float left = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY
            ? (int) (size >> 32) : xBits);
         int yBits = (int) (center & 4294967295L);
         float top = Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY
            ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat(yBits);
         long leftBits = Float.floatToRawIntBits(left);
         // y is masked before packing so a sign-extended int does not spill into the x bits.
         resolved = Float.floatToRawIntBits(top) & 4294967295L | leftBits << 32;
      }

      List colorList = this.colors;
      // Colors go through checkColorStops before either path. Stops are always null, so the colors
      // are spread evenly around the sweep.
      ComposeHelpers.checkColorStops(colorList, null);

      if (Build.VERSION.SDK_INT >= 29) {
         return SweepGradientApi.INSTANCE.createShader(
            resolved,
            ComposeHelpers.toArgbArray(colorList),
            null
         );
      } else {
         return new SweepGradient(
            Float.intBitsToFloat((int) (resolved >> 32)),
            Float.intBitsToFloat((int) (resolved & 4294967295L)),
            ComposeHelpers.toArgbStops(colorList),
            null
         );
      }
   }

   @Override
   public final boolean equals(
      Object o
   ) {
      if (this != o) {
         if (o instanceof SweepGradientBrush) {
            SweepGradientBrush other = (SweepGradientBrush) o;
            return Point2.equalPacked(this.center, other.center)
               && this.colors.equals(other.colors);
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.center);
      // The trailing multiply by 31 stands for the null stops term, which adds 0.
      return (result = result * 31 + this.colors.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // The center is printed only when specified, and stops always print as null.
      boolean hasCenter = (0x7fffffff7fffffffL & this.center) != 9205357640488583168L;
      String centerPart = hasCenter
         ? TextHelpers.concat("center=", Point2.toStringPacked(this.center), ", ")
         : "";

      return "SweepGradient(" + centerPart + "colors=" + this.colors + ", stops=null)";
   }
}
