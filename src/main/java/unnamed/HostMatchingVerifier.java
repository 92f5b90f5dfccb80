/*
 * A hostname verifier tied to one host given at construction. Two verifiers are equal when their
 * stored hosts match, and verification always checks against that stored host.
 */
package unnamed;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostMatchingVerifier implements HostnameVerifier {

    public String host = null;

    public HostMatchingVerifier(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    @Override
    public boolean equals(Object obj) {
        // An empty or null host makes a verifier unequal to every object, itself included;
        // otherwise hosts are compared as exact strings.
        if (TextUtils.isEmpty(this.host) || !(obj instanceof HostMatchingVerifier)) {
            return false;
        }
        String target = ((HostMatchingVerifier) obj).host;
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        return this.host.equals(target);
    }

    // Checks the session against the stored host rather than the name passed in
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
    }
}
