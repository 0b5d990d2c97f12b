// Stand-in for camera-pipe's StreamFormat name helper: the name of an android.graphics.ImageFormat
// value as camera-pipe logs it.
package unnamed;

import android.graphics.ImageFormat;

public final class Formats {
    private Formats() {
    }

    public static String name(int format) {
        switch (format) {
            case ImageFormat.JPEG: return "JPEG";
            case ImageFormat.YUV_420_888: return "YUV_420_888";
            case ImageFormat.PRIVATE: return "PRIVATE";
            case ImageFormat.RAW_SENSOR: return "RAW_SENSOR";
            case ImageFormat.JPEG_R: return "JPEG_R";
            default: return "UNKNOWN(" + format + ")";
        }
    }
}
