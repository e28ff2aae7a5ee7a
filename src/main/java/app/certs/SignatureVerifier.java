/*
 * Checks whether a package is signed by one of the known certificates. getInstance initializes
 * CertificateSources once and caches a single verifier. The static methods compare a package's
 * only signature against CertificateHolder objects, and isGoogleSignature picks either the full
 * known list or just its first entry.
 */
package app.certs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

/**
 * Checks package signatures against the known certificates.
 */
public class SignatureVerifier {

    private static SignatureVerifier instance;
    private final Context context;

    public SignatureVerifier(Context context2) {
        // Storing the application context rather than the given one ties the verifier to the
        // application's lifetime.
        this.context = context2.getApplicationContext();
    }

    public static SignatureVerifier getInstance(Context context2) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context2);
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                CertificateSources.initialize(context2);
                instance = new SignatureVerifier(context2);
            }
        }
        return instance;
    }


    static final CertificateHolder matchSignature(PackageInfo packageInfo, CertificateHolder... certificateHolderArr) {
        Signature[] signatureArr = packageInfo.signatures;
        // Only a package with exactly one signature can match; a null array or any other count
        // gives null, and counts other than one are logged.
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        CertificateBytes certificateBytes = new CertificateBytes(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < certificateHolderArr.length; i++) {
            // Returns the first holder, in argument order, whose equals accepts the wrapped
            // signature bytes.
            if (certificateHolderArr[i].equals(certificateBytes)) {
                return certificateHolderArr[i];
            }
        }
        return null;
    }


    public static final boolean isGoogleSignature(PackageInfo packageInfo, boolean z) {
        CertificateHolder certificateHolder;
        if (!(packageInfo == null || packageInfo.signatures == null)) {
            // When z is true both known certificates are tried; otherwise only PRIMARY_KNOWN[0] is
            // tried.
            if (z) {
                certificateHolder = matchSignature(packageInfo, KnownCertificates.PRIMARY_KNOWN);
            } else {
                certificateHolder =  matchSignature(packageInfo, KnownCertificates.PRIMARY_KNOWN[0]);
            }
            if (certificateHolder != null) {
                return true;
            }
        }
        return false;
    }

}
