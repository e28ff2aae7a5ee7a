/*
 * Lists the two certificate holders that signatures are checked against.
 */
package app.certs;

abstract class KnownCertificates {
    static final CertificateHolder[] PRIMARY_KNOWN = {CertificateSources.PRIMARY, CertificateSources.SECONDARY};
}
