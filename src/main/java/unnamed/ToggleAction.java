package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {

   public final byte mode;
   public final LiveState firstState;
   public final LiveState secondState;

   public ToggleAction(LiveState first, LiveState second, byte mode) {
      this.mode = mode;
      this.firstState = first;
      this.secondState = second;
   }

   @Override
   public final Object invoke() {
      // Modes 0 and 1 both clear both states. Any other mode increments the int in firstState and
      // sets secondState to false.
      switch (mode) {
         case 0:
            firstState.setValue(null);
            secondState.setValue(null);
            break;
         case 1:
            firstState.setValue(null);
            secondState.setValue(null);
            break;
         default:
            int count = UiUtils.getIntValue(firstState);
            firstState.setValue(count + 1);
            secondState.setValue(Boolean.FALSE);
            break;
      }
      return Unit.INSTANCE;
   }
}
