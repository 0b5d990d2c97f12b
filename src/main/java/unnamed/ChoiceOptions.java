/*
 * Result value carrying a list of options. Equality, hash code and string form all come from that
 * list, so two instances with equal lists behave as the same key in maps and sets.
 */
package unnamed;

import java.util.ArrayList;

public final class ChoiceOptions implements ResolveResult {
   public final ArrayList options;

   public ChoiceOptions(ArrayList options) {
      this.options = options;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChoiceOptions)) {
         return false;
      } else {
         ChoiceOptions that = (ChoiceOptions)other;
         return this.options.equals(that.options);
      }
   }

   @Override
   public final int hashCode() {
      return this.options.hashCode();
   }

   @Override
   public final String toString() {
      return "Choose(options=" + this.options + ")";
   }
}
