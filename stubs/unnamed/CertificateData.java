// Stand-in for com.google.android.gms.common.zzi (GoogleCertificates.CertData): a signing
// certificate, equal to another with the same encoded bytes.
package unnamed;

import java.util.Arrays;

public abstract class CertificateData {
    public abstract byte[] bytes();

    @Override
    public boolean equals(Object other) {
        return other instanceof CertificateData && Arrays.equals(bytes(), ((CertificateData) other).bytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes());
    }
}
