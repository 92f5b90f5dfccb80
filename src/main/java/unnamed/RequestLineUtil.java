/*
 * Builds an HTTP/1.1 request line made of the method, a space, the target and then the version.
 */
package unnamed;

import java.net.Proxy;

public final class RequestLineUtil {
   public static String buildRequestLine(HttpRequest request, Proxy.Type proxyType) {
      StringBuilder builder = new StringBuilder();
      builder.append(request.method());
      builder.append(' ');
      // Plain HTTP through an HTTP proxy gets the absolute URL as its target. HTTPS, or any other
      // proxy type, gets the path and query, e.g. GET /a?b=1 HTTP/1.1.
      if (shouldUseAbsoluteUrl(request, proxyType)) {
         builder.append(request.url());
      } else {
         builder.append(buildPathAndQuery(request.url()));
      }

      builder.append(" HTTP/1.1");
      return builder.toString();
   }

   public static boolean shouldUseAbsoluteUrl(HttpRequest request, Proxy.Type proxyType) {
      return !request.isHttps() && proxyType == Proxy.Type.HTTP;
   }

   public static String buildPathAndQuery(ItemRequest url) {
      String path = url.encodedPath();
      String query = url.encodedQuery();
      // A null query means there is none, so no question mark is added.
      return query != null ? path + '?' + query : path;
   }
}
