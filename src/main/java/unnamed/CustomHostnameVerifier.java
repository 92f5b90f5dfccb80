/*
 * Verifies HTTPS sessions through the platform's default hostname verifier, checking the
 * certificate against one fixed address literal instead of the requested host.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 自定义https证书校验方法
 */

public class CustomHostnameVerifier implements HostnameVerifier {

    public final NetworkConfig config;

    public CustomHostnameVerifier(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public boolean verify(String host, SSLSession sslSession) {
        HttpDnsLogger.logDebug("Https request, set hostnameVerifier");
        // The host argument is ignored, so every session is judged by the same address.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify("203.107.1.1", sslSession);
    }
}
