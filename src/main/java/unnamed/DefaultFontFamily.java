/*
 * A font family subclass whose only behavior is its fixed string form.
 */
package unnamed;

public final class DefaultFontFamily extends r13 {

   @Override
   public final String toString() {
      return "FontFamily.Default";
   }
}
