// Stand-in for androidx.compose.ui.graphics.ImageBitmap: an image backed by an android Bitmap.
package unnamed;

import android.graphics.Bitmap;

public interface c9 {
    Bitmap asAndroidBitmap();
}
