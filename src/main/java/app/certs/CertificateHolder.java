/*
 * Represents a certificate by its bytes and compares it with other zzi objects. The constructor
 * keeps only a hash of a 25-byte array, subclasses supply the full bytes through
 * getCertificateBytes, and zzb wraps those bytes for the remote side. equals checks the cheap hash
 * first and unwraps the other object's bytes only when the hashes match.
 */
package app.certs;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.internal.zzi;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertificateHolder extends zzk {
    /**
     * Computed once from the constructor's array, not from getCertificateBytes; both zzc and
     * hashCode return it.
     */
    private final int bytesHash;

    protected CertificateHolder(byte[] bArr) {
        // Any length other than 25 fails the precondition before a hash is stored.
        com.google.android.gms.common.internal.Preconditions.checkArgument(bArr.length == 25);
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
    public final int zzc() {
        return this.bytesHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof zzi)) {
            try {
                zzi e0Var = (zzi) obj;
                // A hash mismatch ends the comparison before any remote call to zzb.
                if (e0Var.zzc() != this.bytesHash) {
                    return false;
                }
                com.google.android.gms.dynamic.IObjectWrapper h = e0Var.zzb();
                if (h == null) {
                    return false;
                }
                return Arrays.equals(getCertificateBytes(), (byte[]) com.google.android.gms.dynamic.ObjectWrapper.unwrap(h));
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }

        return false;
    }


    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper zzb() {
        return  com.google.android.gms.dynamic.ObjectWrapper.wrap(getCertificateBytes());
    }


    @Override
    public final int hashCode() {
        return this.bytesHash;
    }
}
