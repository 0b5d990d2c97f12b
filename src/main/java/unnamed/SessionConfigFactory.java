/*
 * Static helper that builds an Android camera2 SessionConfiguration from a session type, an output
 * list, an executor and a state callback, passing them on unchanged.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import android.hardware.camera2.CameraCaptureSession;
public abstract class SessionConfigFactory {
   public static SessionConfiguration create(int sessionType, ArrayList outputs, Executor executor, CameraCaptureSession.StateCallback callback) {
      return new SessionConfiguration(sessionType, outputs, executor, callback);
   }
}
