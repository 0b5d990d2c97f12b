/*
 * Represents a reference to a named function with a fixed arity, compared and hashed by name,
 * signature, receiver and owner. It describes itself in text as a function or a constructor. The
 * shorter constructor delegates with no bound receiver, and bit 0 of flags is passed to the
 * superclass as a boolean.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;

public class FunctionReference extends CallableReference implements FunctionBase, Descriptor, Function {

   public final byte arity;

   public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
      this(arity, NoReceiver.NO_RECEIVER, owner, name, signature, flags);
   }

   public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      // Only the lowest bit of flags is used here; for example flags 3 passes true and flags 2
      // passes false.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.arity = (byte) arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final boolean equals(Object value) {
      if (value != this) {
         if (value instanceof FunctionReference) {
            FunctionReference other = (FunctionReference) value;
            // Name, signature, receiver (through Objects2.equal) and owner must all match; arity
            // is not compared.
            if (this.name.equals(other.name) && this.signature.equals(other.signature) && Objects2.equal(this.receiver, other.receiver) && this.getOwner().equals(other.getOwner())) {
               return true;
            }
         } else {
            if (!(value instanceof FunctionReference)) {
               return false;
            }

            Descriptor r = this.reflected;
            if (r == null) {
               this.computeReflected();
               r = (Descriptor) this;
               this.reflected = r;
            }

            return value.equals(r);
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      this.getOwner();
      // The hash combines owner, name and signature but leaves out the receiver. References bound
      // to different receivers can therefore share a hash code, which equals still tells apart.
      int partial = TextHelpers.mixHash(this.getOwner().hashCode() * 31, 31, this.name);
      return this.signature.hashCode() + partial;
   }

   @Override
   public final String toString() {
      Descriptor r = this.reflected;
      // When no reflected descriptor is cached, this object is stored as its own, so the fallback
      // text below is produced. The name "<init>" marks a constructor.
      if (r == null) {
         this.computeReflected();
         Descriptor r2 = (Descriptor) this;
         this.reflected = r2;
         r = r2;
      }

      if (r != (Descriptor) this) {
         return r.toString();
      } else {
         String name = this.name;
         return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)" : TextHelpers.concat("function ", name, " (Kotlin reflection is not available)");
      }
   }
}
