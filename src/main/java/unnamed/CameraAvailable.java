/*
 * Event value holding a camera identifier, which its string form prints through CameraIds.format.
 */
package unnamed;

public final class CameraAvailable extends p10 {
   public final String camera;

   public CameraAvailable(String camera) {
      this.camera = camera;
   }

   @Override
   public final String toString() {
      return "CameraAvailable(camera=" + CameraIds.format(this.camera) + ")";
   }
}
