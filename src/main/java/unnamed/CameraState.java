/*
 * Pairs a nonzero camera state type with an optional error, comparing and hashing both fields by
 * value.
 */
package unnamed;

public final class CameraState {
   public final int type;
   public final CameraError error;

   public CameraState(int type, CameraError error) {
      // Type 0 is rejected; throw null ends the path even if the helper returns, so no instance
      // ever holds type 0.
      if (type == 0) {
         Preconditions.throwNullPointer("Null type");
         throw null;
      }
      this.type = type;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof CameraState) {
            CameraState state = (CameraState)other;
            int otherType = state.type;
            int ownType = this.type;
            // The constructor rejects type 0, so this branch is not reached for a built instance.
            if (ownType == 0) {
               throw null;
            }

            if ((ownType == otherType ? 1 : 0) != 0) {
               CameraError otherError = state.error;
               CameraError ownError = this.error;
               if (ownError == null ? otherError == null : ownError.equals(otherError)) {
                  return true;
               }
            }
         }

         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the type's ordinal into an int product, then XORs in the error's hash, or 0 when
      // error is null, so equal pairs hash alike.
      int hash = (CameraStateHelpers.ordinal(this.type) ^ 1000003) * 1000003;
      CameraError ownError = this.error;
      return (ownError == null ? 0 : ownError.hashCode()) ^ hash;
   }

   @Override
   public final String toString() {
      return "CameraState{type=" + CameraStateHelpers.typeName(this.type) + ", error=" + this.error + "}";
   }
}
