/*
 * X509TrustManager that wraps the platform's default X509TrustManager, looked up once per instance
 * through TrustManagerFactory with the default algorithm. Client checks, server checks and
 * accepted issuers are all delegated to it. If no default manager was found, both check methods
 * throw CertificateException and the issuer list is empty.
 */
package unnamed;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 使用系统默认的证书校验
 */
public final class TrustAllCertsManager implements X509TrustManager {

    /**
     * Resolved at construction. A null here means the lookup failed, and the methods below then
     * reject every chain.
     */
    private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found and skips other TrustManager types. If none
            // match, the method falls through to null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup errors are only logged, leaving the field null rather than failing
            // construction.
            Log.w("trustAllHosts", e);
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        Log.i("trustAllHosts", "checkClientTrusted");
        // Under the X509TrustManager contract, throwing is what rejects a chain, since a normal
        // return would accept it.
        if (defaultTrustManager == null) {
            throw new CertificateException("no default trust manager");
        }
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        Log.i("trustAllHosts", "checkServerTrusted");
        if (defaultTrustManager == null) {
            throw new CertificateException("no default trust manager");
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (defaultTrustManager == null) {
            // An empty array instead of null keeps callers that iterate the issuers from failing.
            return new X509Certificate[0];
        }
        return defaultTrustManager.getAcceptedIssuers();
    }
}
