package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands out sockets, sharing one ChatController per UrlHelper.getKey value across calls, unless
 * the options or an already opened socket on the same path call for a fresh controller.
 */
public class UrlCacheLoader {
  public static final Logger log = Logger.getLogger(UrlCacheLoader.class.getName());

  public static final ConcurrentHashMap<String, ChatController> instances
      = new ConcurrentHashMap<String, ChatController>();

  public static int connectionLimit = 4;

  /**
   * Options used when loading a socket.
   */
  public static class Options extends ChatController.BaseOptions {
    /**
     * Always create a new controller instead of using a cached one.
     */
    public boolean ignoreSocketCache = false;
    /**
     * Whether a cached controller may be reused. Default is true.
     */
    public boolean cacheEnabled = true;

    public Options() {
    }
  }

  /**
   * Sets the factory the controllers use for HTTP requests.
   *
   * @param factory the factory to use.
   */
  public static void setHttpRequestFactory(
      HttpRequest2.Factory factory) {
    ChatController.httpRequestFactory = factory;
  }

  /**
   * Sets the factory the controllers use for calls.
   *
   * @param factory the factory to use.
   */
  public static void setRequestFactory(Call.Factory factory) {
    ChatController.requestFactory = factory;
  }

  /**
   * Loads a socket for the given address with default options.
   *
   * @param uri server url.
   * @return the socket for the url's path
   */
  public static SocketMessageHandler load(String uri) throws URISyntaxException {
    return load(uri, null);
  }

  /**
   * Loads a socket for the given address with default options.
   *
   * @param uri server url.
   * @return the socket for the url's path
   */
  public static SocketMessageHandler load(URI uri) {
    return load(uri, null);
  }

  /**
   * Loads a socket for the given address.
   *
   * @param uri     server url.
   * @param options options for the socket and a new {@link ChatController}.
   * @return the socket for the url's path
   */
  public static SocketMessageHandler load(String uri, Options options) throws URISyntaxException {
    return load(new URI(uri), options);
  }

  /**
   * Loads a socket for the given address, reusing a cached controller unless the options
   * forbid it or the cached one already has a socket for the same path.
   *
   * @param uri  server url.
   * @param opts options for the socket and a new {@link ChatController}.
   * @return the socket for the url's path
   */
  public static SocketMessageHandler load(URI uri, Options opts) {
    // Null options mean defaults. The Options object used here may have its queryParams filled
    // from the URL below.
    if (opts == null) {
      opts = new Options();
    }

    URL parsed = UrlHelper.toUrl(uri);
    URI source = null;
    // A failed toURI is rethrown unchecked, so this overload declares no checked exception.
    try {
      source = parsed.toURI();
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }

    String id = UrlHelper.getKey(parsed);
    String path = parsed.getPath();
    // If the cached controller already has a socket for this path, a new controller is forced, so
    // two loads of the same path never share one.
    final boolean sameNamespace = instances.containsKey(id) && instances.get(id).pathSockets.containsKey(path);
    boolean newConnection = opts.ignoreSocketCache || !opts.cacheEnabled || sameNamespace;

    ChatController controller;

    if (newConnection) {
      if (log.isLoggable(Level.FINE)) {
        log.fine(String.format("ignoring socket cache for %s", source));
      }
      // A controller built here is never put into instances, so later calls cannot reuse it.
      controller = new ChatController(source, opts);
    } else {
      if (!instances.containsKey(id)) {
        if (log.isLoggable(Level.FINE)) {
          log.fine(String.format("new io instance for %s", source));
        }
        // When two threads race, putIfAbsent keeps only the first controller. The read below
        // returns whichever one won.
        instances.putIfAbsent(id, new ChatController(source, opts));
      }
      controller = instances.get(id);
    }
    String query = parsed.getQuery();
    // The URL's query fills opts.queryParams only when none was given or it is empty, so explicit
    // params win. This writes into the caller's Options.
    if (query != null && (opts.queryParams == null || opts.queryParams.isEmpty())) {
      opts.queryParams = query;
    }
    return controller.open(parsed.getPath(), opts);
  }
}
