/*
 * Callback contract that receives frames, a failure value and a start notification.
 */
package unnamed;

public interface FrameCallback {
   void accept(k03 frame);

   void fail(r03 failure);

   void start();
}
