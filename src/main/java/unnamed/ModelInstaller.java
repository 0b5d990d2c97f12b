/*
 * Installs a model from a bundled zip asset into the app's files directory and returns that
 * directory. An existing install is reused when a marker file holds the expected checksum and all
 * required files are present. Otherwise the asset is hashed with SHA-256 and compared against that
 * same constant, extracted into a sibling staging directory, checked for the required files, and
 * renamed into place. The marker is written last. checkCancelled is called between steps and
 * inside every copy loop so a cancelled signal or interrupted thread stops the work.
 */
package unnamed;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class ModelInstaller {

    /**
     * Paths are relative to the model directory. File.length returns 0 for a missing file, so the
     * length > 0 checks reject missing and empty files alike.
     */
    public static final List REQUIRED_FILES =
            ListUtils.listOf(new String[]{"am/final.mdl", "graph/HCLr.fst", "graph/Gr.fst", "conf/model.conf", "conf/mfcc.conf"});

    /**
     * Throws InterruptedException when cancelled and IOException for a bad or incomplete archive
     * or a failed rename. A checksum mismatch goes to Assertions.fail, with null returned after
     * it.
     */
    public static File installModel(Context context, CancellationSignal signal) throws IOException, InterruptedException, NoSuchAlgorithmException {
        File absolutePath = new File(context.getFilesDir(), "models/vosk-fa-0.42");
        File completeMarker = new File(absolutePath, ".complete");
        boolean valid;
        List requiredFiles = REQUIRED_FILES;
        // An existing install is reused when its marker holds the expected checksum and every required file is non-empty
        if (completeMarker.isFile()) {
            // The whole marker is read as UTF-8 and compared exactly, so any extra character, such
            // as a trailing newline, makes it fail and forces a reinstall.
            InputStreamReader stringReader =
                    new InputStreamReader(new FileInputStream(completeMarker), Charsets.UTF_8);
            String readText;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                for (int read = stringReader.read(buffer); read >= 0; read = stringReader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                readText = writer.toString();
            } catch (Throwable e) {
                CloseableKt.closeFinally(stringReader, e);
                throw e;
            }
            stringReader.close();
            boolean equals = readText.equals("977cb5faa538f3a835ccfd35f5f6d8284b5c450b89c700b9bd4736b66536ad46");
            // Despite its name, valid becomes true only when a required file is found missing or
            // empty, which sends control on to the reinstall.
            valid = false;
            if (equals) {
                if (requiredFiles.isEmpty()) {
                    return absolutePath;
                }
                List list = requiredFiles;
                for (Object element : list) {
                    File requiredFile = new File(absolutePath, (String) element);
                    boolean valid2 = requiredFile.length() > 0;
                    if (valid2) {
                        continue;
                    } else {
                        valid = true;
                        break;
                    }
                }
                if (!valid) {
                    return absolutePath;
                }
            }
        }

        // This first pass only hashes the asset. The archive is opened a second time for
        // extraction, so nothing is written before the checksum matches.
        checkCancelled(signal);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        InputStream inputStream = context.getAssets().open("vosk-model-small-fa-0.42.zip");
        try {
            DigestInputStream digestInputStream = new DigestInputStream(inputStream, messageDigest);
            try {
                byte[] array = new byte[65536];
                while (true) {
                    if (!(digestInputStream.read(array) != -1)) break;
                    checkCancelled(signal);
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(digestInputStream, e);
                throw e;
            }
            digestInputStream.close();
        } catch (Throwable e) {
            CloseableKt.closeFinally(inputStream, e);
            throw e;
        }
        CloseableKt.closeFinally(inputStream, null);
        byte[] digestBytes = messageDigest.digest();
        // Each byte becomes two lowercase hex digits. A negative byte such as -1 formats as ff, so
        // 32 digest bytes give a 64-character string. The empty appends add nothing.
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int byteCount = 0;
        for (byte b : digestBytes) {
            byteCount++;
            if (byteCount > 1) sb.append("");
            String formatted = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            sb.append(formatted);
        }
        sb.append("");
        String sbStr = sb.toString();
        boolean equals = sbStr.equals("977cb5faa538f3a835ccfd35f5f6d8284b5c450b89c700b9bd4736b66536ad46");
        if (!equals) {
            Assertions.fail("model_checksum_mismatch");
            return null;
        }

        // The staging directory is wiped first so files left by an interrupted earlier run cannot
        // mix into this extraction.
        File stagingDir = new File(absolutePath.getParentFile(), "vosk-fa-0.42-staging");
        FilesKt.deleteRecursively(stagingDir);
        stagingDir.mkdirs();
        try {
            inputStream = context.getAssets().open("vosk-model-small-fa-0.42.zip");
            try {
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                try {
                    byte[] temp = new byte[65536];
                    while (true) {
                        checkCancelled(signal);
                        ZipEntry entry = zipInputStream.getNextEntry();
                        if (entry == null) break;
                        String entryName = entry.getName();
                        // Drop the archive's top-level folder from the entry path
                        int idx = TextHelpers.indexOf(entryName, '/', 0, 6);
                        // For example, "root/conf/model.conf" becomes "conf/model.conf". "root/"
                        // and names without a slash become blank and are skipped.
                        String relativeName = idx == -1 ? "" : entryName.substring(idx + 1, entryName.length());
                        boolean valid2 = TextHelpers.isBlank(relativeName);
                        if (valid2) continue;
                        // Canonicalizing resolves ".." segments. For example, "../x" resolves to
                        // the staging directory's parent and then fails the prefix test below.
                        File path = new File(stagingDir, relativeName).getCanonicalFile();
                        String pathStr = path.getPath();
                        // Reject entries that would resolve outside the staging directory
                        String pTail = stagingDir.getCanonicalPath() + File.separator;
                        valid = TextHelpers.startsWith(pathStr, pTail, false);
                        if (!valid) {
                            throw new IOException("invalid_model_archive");
                        }

                        boolean isDir = entry.isDirectory();
                        if (isDir) {
                            path.mkdirs();
                            continue;
                        }

                        File parent = path.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }

                        FileOutputStream out = new FileOutputStream(path);
                        try {

                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // the whole archive, so this loop copies exactly one file.
                            int count = 0;
                            do {
                                checkCancelled(signal);
                                count = zipInputStream.read(temp);
                                if (!(count >= 0)) break;
                                out.write(temp, 0, count);
                            } while (true);

                        } catch (Throwable e) {
                            CloseableKt.closeFinally(out, e);
                            throw e;
                        }
                        out.close();
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(zipInputStream, e);
                    throw e;
                }
                zipInputStream.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(inputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(inputStream, null);

            // The check runs again on the extracted tree. A failure throws into the catch below,
            // which removes the staging directory.
            for (String requiredName : (List<String>) requiredFiles) {
                File requiredFile = new File(stagingDir, requiredName);
                long len = requiredFile.length();
                boolean vlen = len > 0;
                if (!vlen) {
                    throw new IOException("model_archive_incomplete");
                }
            }

            // This is the last cancellation point before the destructive step. The marker lives
            // inside absolutePath and is deleted with the old install, so it is recreated only
            // after the rename succeeds.
            checkCancelled(signal);
            FilesKt.deleteRecursively(absolutePath);
            boolean renamed = stagingDir.renameTo(absolutePath);
            if (!renamed) {
                throw new IOException("model_install_failed");
            }

            Charset charset = Charsets.UTF_8;
            // The marker is written last. An interruption before this point leaves no marker, and
            // the next call reinstalls.
            FileOutputStream stream = new FileOutputStream(completeMarker);
            try {
                String checksum = "977cb5faa538f3a835ccfd35f5f6d8284b5c450b89c700b9bd4736b66536ad46";
                byte[] bytes = checksum.getBytes(charset);

                stream.write(bytes);
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();

            return absolutePath;
        } catch (Exception e) {
            FilesKt.deleteRecursively(stagingDir);
            throw e;
        }
    }

    /**
     * get() yields true while work may continue. isInterrupted does not clear the thread's
     * interrupt flag, so later checks keep failing.
     */
    public static final void checkCancelled(CancellationSignal cancellationSignal) throws InterruptedException {
        boolean keepRunning = ((Boolean) cancellationSignal.get()).booleanValue();
        if (!keepRunning || Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
    }
}
