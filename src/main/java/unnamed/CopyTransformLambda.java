/*
 * Transforms a ResultState using a captured ResultData. Mode 0 copies the state with the result's
 * data and a COMPLETE status; any other mode copies it with the result's errors only.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class CopyTransformLambda implements Function1 {
   public final byte mode;
   public final ResultData source;

   public CopyTransformLambda(ResultData source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object invoke(Object state) {
      byte currentMode = this.mode;
      ResultData result = this.source;
      switch (currentMode) {
         case 0:
            return ResultState.copy((ResultState)state, null, result.data, Status.getCOMPLETE(), null, null, 245);
         default:
            return ResultState.copy((ResultState)state, result.errors, null, null, null, null, 254);
      }
   }
}
