// Stand-in for com.google.android.gms.common.zzn, the Google signing certificates that
// GoogleSignatureVerifier trusts. No Google-signed package exists here: the one entry is an empty
// certificate, which no package's signature equals.
package unnamed;

public final class TrustedCertificates {
    public static final CertificateData[] CERTIFICATES = {new ByteCertificateData(new byte[0])};

    private TrustedCertificates() {
    }
}
