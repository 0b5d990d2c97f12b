/*
 * Exercises ModelInstaller.installModel under Robolectric on two paths. A packaged archive whose
 * bytes do not match must be refused, with no install or staging folder left behind. An existing
 * install folder holding every required file and a completion marker must be returned without any
 * asset being read. withModelAsset supplies the packaged archive by writing it into a temporary
 * zip and pointing a fresh AssetManager at it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelInstallerTest {
    /**
     * Written into the .complete marker by the reuse test, which expects the existing folder to be
     * accepted with it.
     */
    private static final String SHA = "977cb5faa538f3a835ccfd35f5f6d8284b5c450b89c700b9bd4736b66536ad46";

    /** The app with an asset package holding the model archive with the given bytes. */
    private static Context withModelAsset(Context app, byte[] archive) throws Exception {
        File apk = File.createTempFile("assets", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The assets/ prefix makes the entry visible through the AssetManager as
            // vosk-model-small-fa-0.42.zip.
            zip.putNextEntry(new ZipEntry("assets/vosk-model-small-fa-0.42.zip"));
            zip.write(archive);
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is overridden, so getFilesDir and the rest still come from the real
        // application.
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    public void refusesAnArchiveWhoseChecksumDiffers() throws Exception {
        Context context = withModelAsset(RuntimeEnvironment.getApplication(), "not the pinned model".getBytes(StandardCharsets.UTF_8));
        try {
            ModelInstaller.installModel(context, () -> Boolean.TRUE);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("model_checksum_mismatch", e.getMessage());
        }
        assertFalse(new File(context.getFilesDir(), "models/vosk-fa-0.42").exists());
        assertFalse(new File(context.getFilesDir(), "models/vosk-fa-0.42-staging").exists());
    }

    @Test
    public void reusesAnInstallWhoseMarkerAndFilesCheckOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "models/vosk-fa-0.42");
        // Each required file only has to exist; a single byte is enough for this check to pass.
        for (Object name : ModelInstaller.REQUIRED_FILES) {
            File file = new File(dir, (String) name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1});
        }
        Files.write(new File(dir, ".complete").toPath(), SHA.getBytes(StandardCharsets.UTF_8));
        // No asset is there to read: only the reuse path can answer.
        assertEquals(dir, ModelInstaller.installModel(context, () -> Boolean.TRUE));
    }
}
