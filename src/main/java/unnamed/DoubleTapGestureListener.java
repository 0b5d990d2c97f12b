/*
 * Gesture listener that consumes every double tap: onDoubleTap null-checks the event, reads its
 * coordinates and returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final TapCallback callback;

   public DoubleTapGestureListener(TapCallback callback) {
      this.callback = callback;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      event.getClass();
      event.getX();
      event.getY();
      return true;
   }
}
