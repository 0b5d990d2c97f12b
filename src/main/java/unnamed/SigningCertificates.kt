/*
 * Digests the app's own signing certificates with SHA-1, writing each byte as two upper-case hex
 * digits joined by colons, one string per certificate.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/** The SHA-1 digests of the app's signing certificates, as colon-separated upper-case hex. */
object SigningCertificates {
    @JvmStatic
    fun sha1Digests(activity: Activity): List<String> {
        val pm = activity.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            val info = pm.getPackageInfo(activity.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            // Several signers give the current signer set; a single signer gives its certificate
            // history, which may hold rotated keys.
            if (info == null) emptyArray() else if (info.hasMultipleSigners()) info.apkContentsSigners else info.signingCertificateHistory
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        // A null array yields an empty list.
        return (signatures ?: emptyArray()).map { signature ->
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()).joinToString(":") { "%02X".format(it) }
        }
    }
}
