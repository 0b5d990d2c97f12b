/*
 * Wraps a Function3 so that nodes can be created or updated with it. f builds a new xh1 holding
 * the value, and g writes the value into an existing xh1 node.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

final class ValueNodeElement extends ev1 {

   public final Function3 value;


   public ValueNodeElement(Function3 value) {
      this.value = value;
   }


   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ValueNodeElement)) {
         return false;
      } else {
         Function3 otherValue = ((ValueNodeElement)other).value;
         // This uses reference comparison, so two elements holding distinct but equivalent
         // function objects are not equal.
         return this.value == otherValue;
      }
   }


   @Override
   public final xu1 f() {
      xh1 node = new xh1();
      node.i0 = this.value;
      return node;
   }


   @Override
   public final void g(xu1 node) {
      xh1 valueNode = (xh1)node;
      valueNode.i0 = this.value;
   }


   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
