/*
 * A no-argument callback with two setups. With a panel state, it toggles the panel and stops the
 * controller's work when the panel opens. Otherwise mode chooses between clearing two states and
 * incrementing a counter. The first constructor sets panelOpen to null, which sends invoke down
 * the mode path.
 */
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
      this.controller = null;
      this.panelOpen = null;
   }

   /** A screen's panel toggle (kind 0 history, 1 settings): opening a panel stops the assistant's current work. */
   public final VoiceAssistantController controller;
   public final androidx.compose.runtime.MutableState panelOpen;

   public ToggleAction(VoiceAssistantController controller, androidx.compose.runtime.MutableState panelOpen, byte kind) {
      this.mode = kind;
      this.firstState = null;
      this.secondState = null;
      this.controller = controller;
      this.panelOpen = panelOpen;
   }

   @Override
   public final Object invoke() {
      if (panelOpen != null) {
         // Reads the current Boolean, so a null value throws on unboxing. stopCurrentWork runs
         // only on the change from closed to open.
         boolean open = !(Boolean) panelOpen.getValue();
         panelOpen.setValue(open);
         if (open) {
            controller.stopCurrentWork();
         }
         return Unit.INSTANCE;
      }
      switch (mode) {
         case 0:
            // Modes 0 and 1 behave the same: both states are cleared.
            firstState.setValue(null);
            secondState.setValue(null);
            break;
         case 1:
            firstState.setValue(null);
            secondState.setValue(null);
            break;
         default:
            // Other modes treat firstState as an Integer counter and reset secondState to false;
            // for example 2 becomes 3.
            int count = (Integer) firstState.getValue();
            firstState.setValue(count + 1);
            secondState.setValue(Boolean.FALSE);
            break;
      }
      return Unit.INSTANCE;
   }
}
