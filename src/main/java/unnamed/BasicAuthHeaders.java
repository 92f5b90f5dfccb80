/*
 * Builds HTTP Basic authorization header values: username and password are joined by a colon,
 * encoded in a charset, Base64-encoded and prefixed with "Basic ".
 */
package unnamed;

import java.nio.charset.Charset;

public final class BasicAuthHeaders {
    public static String basicAuthHeader(String username, String password) {
        return basicAuthHeader(username, password, HttpUtil.DEFAULT_CHARSET);
    }

    public static String basicAuthHeader(String username, String password, Charset charset) {
        return "Basic " + HttpBody.encodeString(username + ":" + password, charset).base64();
    }
}
