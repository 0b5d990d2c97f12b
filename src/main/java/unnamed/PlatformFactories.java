/*
 * Static helpers that build Android camera2 configuration objects and read a translation value.
 * Callers reach these platform constructors and lookups through plain static calls with their own
 * argument order. Each method forwards its arguments straight to the platform API.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;

import java.util.concurrent.Executor;
public abstract class PlatformFactories {
    public static void noOp() {}

    /**
     * The extension type, output list, executor and state callback go to the platform constructor
     * in exactly this order.
     */
    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(int extension, ArrayList outputs,
            Executor executor, CameraExtensionSession.StateCallback callback) {
        return new ExtensionSessionConfiguration(extension, outputs, executor, callback);
    }

    /**
     * Callers pass the format first, but the platform constructor takes the stream list first, so
     * the two arguments are swapped here.
     */
    public static InputConfiguration createInputConfiguration(int format, ArrayList streams) {
        return new InputConfiguration(streams, format);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String cameraId) {
        return new MultiResolutionStreamInfo(width, height, cameraId);
    }

    public static TranslationResponseValue getTranslationValue(ViewTranslationResponse translationResponse) {
        // Only the entry stored under the "android:text" key is read; other keys of the response
        // are ignored.
        return translationResponse.getValue("android:text");
    }
}
