/*
 * Exception subtype that hands two files and a message straight to AudioWriteException.
 */
package unnamed;

import java.io.File;

public final class BackupFile extends AudioWriteException {
    public BackupFile(File file, File file2, String str) {
        super(file, file2, str);
    }
}
