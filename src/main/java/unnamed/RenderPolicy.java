/*
 * Declares a render policy: enabled and visible default to true, while readiness, suspending
 * resolution and scaling are left to implementers.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface RenderPolicy {
   default boolean getEnabled() {
      return true;
   }

   default boolean getVisible() {
      return true;
   }

   boolean isReady();

   Object resolve(RenderScope scope, Function2 block, ContinuationImpl continuation);

   float scale(float value);
}
