/*
 * Hook that builds a follow-up HttpRequest2 for a route from a received response; DEFAULT holds a
 * shared DefaultRequestInterceptor.
 */
package unnamed;

import java.io.IOException;

public interface RequestInterceptor2
{

    public abstract HttpRequest2 intercept(HttpRoute route, HttpResponse2 response)
        throws IOException;

    public static final RequestInterceptor2 DEFAULT = new DefaultRequestInterceptor();

}
