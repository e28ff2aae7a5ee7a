package app.certs;

import android.os.RemoteException;
import android.util.Log;

import d7.d0_2;
import d7.e0_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertificateHolder extends d0_2 {
    private final int bytesHash;

    protected CertificateHolder(byte[] bArr) {
        // Only the hash of the bytes is kept. The full bytes come from getCertificateBytes when
        // equals needs them.
        d7.f_2.a(bArr.length == 25);
        this.bytesHash = Arrays.hashCode(bArr);
    }

    protected static byte[] toIso88591Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    abstract byte[] getCertificateBytes();

    @Override
    public final int d() {
        return this.bytesHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matching hashes are checked first, then the full byte arrays. A RemoteException counts
        // as not equal.
        if (obj != null && (obj instanceof e0_2)) {
            try {
                e0_2 e0Var = (e0_2) obj;
                if (e0Var.d() != this.bytesHash) {
                    return false;
                }
                k7.a_2 h = e0Var.h();
                if (h == null) {
                    return false;
                }
                return Arrays.equals(getCertificateBytes(), (byte[]) k7.b_2.w(h));
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }

        return false;
    }


    @Override
    public final k7.a_2 h() {
        return  k7.b_2.e1(getCertificateBytes());
    }


    /**
     * Same value as d(), so equal holders share a hash code.
     */
    @Override
    public final int hashCode() {
        return this.bytesHash;
    }
}
