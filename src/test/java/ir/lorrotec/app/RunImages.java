package ir.lorrotec.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Images made for a run, as the picker or the camera app would hand them back. */
final class RunImages {
    private RunImages() {
    }

    /** A 320x240 scene: a blue sky over green ground, with a red box in the middle. */
    static Bitmap scene() {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                boolean box = x >= 120 && x < 200 && y >= 90 && y < 170;
                bitmap.setPixel(x, y, box ? Color.rgb(220, 30, 30) : y < 120 ? Color.rgb(70, 140, 230) : Color.rgb(40, 160, 60));
            }
        }
        return bitmap;
    }

    /** The answer to request: the picker's content (a JPEG file's Uri, or a file no image can be read from), or the camera app's preview bitmap. */
    static Intent answer(Context context, Intent request, boolean readable) throws IOException {
        if ("android.media.action.IMAGE_CAPTURE".equals(request.getAction())) {
            return new Intent().putExtra("data", scene());
        }
        File file = new File(context.getCacheDir(), "run-picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (readable) {
                scene().compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write("not an image".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            }
        }
        return new Intent().setData(Uri.fromFile(file));
    }
}
