/*
 * Answers each challenge with a request built from response.G().f(), with a Proxy-Authorization
 * header that holds the stored credential; it never declines.
 */
package unnamed;

import java.io.IOException;

public class ProxyAuthenticator implements lk {
    public final Du client;
    public final String credential;

    public ProxyAuthenticator(Du client2, String credential2) {
        this.client = client2;
        this.credential = credential2;
    }

    @Override
    public Yk a(fl route, cl response) throws IOException {
        return response.G().f().b("Proxy-Authorization", this.credential).a();
    }
}
