package unnamed

import java.io.File

/**
 * AudioTrack refused the live answer's audio (write returned an error code). R8 merged kotlin.io's
 * FileSystemException into this name too: the (file, other, reason) form, whose subclass is BackupFile.
 */
open class AudioWriteException(message: String) : IllegalStateException(message) {
    constructor(file: File, other: File?, reason: String?) :
        this(file.toString() + (if (other != null) " -> $other" else "") + (if (reason != null) ": $reason" else ""))
}
