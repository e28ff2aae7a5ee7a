/*
 * Extends CertificateHolder with lazily computed certificate bytes. getCertificateBytes serves the
 * result of computeBytes through a weak reference that starts out empty.
 */
package app.certs;

import java.lang.ref.WeakReference;

abstract class WeakCachedCertificate extends CertificateHolder {
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes = EMPTY_REF;

    WeakCachedCertificate(byte[] bArr) {
        super(bArr);
    }

    protected abstract byte[] computeBytes();

    // Caches the computed bytes weakly so they can be recomputed after collection.
    @Override
    final byte[] getCertificateBytes() {
        // Locking on this stops two threads from both computing the bytes and overwriting each
        // other's cached reference.
        synchronized (this) {
            byte[] bArr = this.cachedBytes.get();
            if (bArr != null) {
                return bArr;
            }
            byte[] computeBytes = computeBytes();
            this.cachedBytes = new WeakReference<>(computeBytes);
            return computeBytes;
        }
    }
}
