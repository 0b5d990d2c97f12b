package unnamed;

public interface RenderPolicy {
   /**
    * Enabled and visible default to true, so implementations override them only to disable or
    * hide.
    */
   default boolean getEnabled() {
      return true;
   }

   default boolean getVisible() {
      return true;
   }

   boolean isReady();

   Object resolve(RenderScope scope, BiAction block, ContinuationImpl continuation);

   float scale(float value);
}
