// Stand-in for com.google.android.gms.common.zzj: certificate data from its encoded bytes.
package unnamed;

public final class ByteCertificateData extends CertificateData {
    private final byte[] certificate;

    public ByteCertificateData(byte[] certificate) {
        this.certificate = certificate;
    }

    @Override
    public byte[] bytes() {
        return certificate;
    }
}
