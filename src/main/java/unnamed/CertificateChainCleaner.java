/*
 * Factory and contract for turning a server's certificate chain into a cleaned chain for a
 * hostname. Instances come from the current Platform for a trust manager, or from an index built
 * over explicit certificates, and clean throws SSLPeerUnverifiedException on failure.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {

    public static CertificateChainCleaner forTrustManager(X509TrustManager trustManager) {
        return Platform.get().buildCertificateChainCleaner(trustManager);
    }

    public static CertificateChainCleaner forCertificates(X509Certificate... certificates) {
        return new RealCertificateChainCleaner(new CertificateChainIndex(certificates));
    }

    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

}
