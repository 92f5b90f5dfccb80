/*
 * Turns a URL into a SocketClient through a SocketManager, sharing managers across calls in a
 * static map keyed by UrlParser.extractId. Each overload funnels into connect(URI,
 * ConnectOptions). That method normalizes the URL, picks or creates a manager, copies the URL's
 * query into the options, and asks the manager for a socket on the URL path. The DNS resolver and
 * socket factory setters write static SocketManager fields, which are shared by every manager.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Connector {

    public static final Logger LOG = Logger.getLogger(Connector.class.getName());

    /**
     * 按连接标识缓存的管理器
     */
    public static final ConcurrentHashMap<String, SocketManager> cache = new ConcurrentHashMap<String, SocketManager>();

    public static int maxConnections = 4;


    public static void setDnsResolver (DnsClient.Resolver dns) {
        SocketManager.dnsResolver = dns;
    }

    public static void setSocketFactory (SocketSource.Factory factory) {
        SocketManager.socketFactory = factory;
    }

    /**
     * 使用 URL 创建一个socket连接（默认使用缓存）
     *
     * @param uri url字符串
     * @return {@link SocketClient}
     */
    public static SocketClient connect(String uri) throws URISyntaxException {
        return connect(uri, null);
    }

    /**
     * 使用 URL 创建一个socket连接
     *
     * @param uri  url字符串
     * @param opts 配置项 {@link ConnectOptions}
     * @return {@link SocketClient}
     */
    public static SocketClient connect(String uri, ConnectOptions opts) throws URISyntaxException {
        return connect(new URI(uri), opts);
    }

    /**
     * 使用 URL 创建一个socket连接（默认使用缓存）
     *
     * @param uri url地址
     * @return {@link SocketClient}
     */
    public static SocketClient connect(URI uri) {
        return connect(uri, null);
    }

    /**
     * 使用 URL 创建一个socket连接
     *
     * @param uri  url地址
     * @param opts 配置项 {@link ConnectOptions}
     * @return {@link SocketClient}
     */
    public static SocketClient connect(URI uri, ConnectOptions opts) {

        // A null opts becomes defaults, with forceNew false and useCache true, so the shared cache
        // is consulted.
        if (opts == null) opts = new ConnectOptions();

        URL parsed = UrlParser.parse(uri);

        try {
            // The normalized URL replaces the caller's URI for logging and for new managers; a
            // conversion failure surfaces as an unchecked RuntimeException.
            uri = parsed.toURI();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        // True when a cached manager for this id already has a namespace for this path. In that
        // case a second socket on the same path gets its own manager instead of the shared one.
        boolean parsedAuthority = (cache.containsKey(UrlParser.extractId(parsed)) && cache.get(UrlParser.extractId(parsed)).namespaces.containsKey(parsed.getPath()));

        SocketManager io;
        // With default options and no open namespace on this path, this is false and the cached
        // manager is reused. forceNew, useCache set to false, or an already-open path each produce
        // a new, uncached manager.
        boolean newConnection = opts.forceNew || !opts.useCache || parsedAuthority;

        if (newConnection) {
            if (LOG.isLoggable(Level.FINE)) {
                LOG.fine(String.format("ignoring socket cache for %s", uri));
            }
            io = new SocketManager(uri, opts);
        } else {
            if (!cache.containsKey(UrlParser.extractId(parsed))) {
                if (LOG.isLoggable(Level.FINE)) {
                    LOG.fine(String.format("new io instance for %s", uri));
                }
                // putIfAbsent together with the get below keeps one manager per id even if two
                // threads pass the containsKey check at once; the losing thread's new manager is
                // never stored.
                cache.putIfAbsent(UrlParser.extractId(parsed), new SocketManager(uri, opts));
            }
            io = cache.get(UrlParser.extractId(parsed));
        }

        // The URL's query fills opts only when opts has none, so an explicit opts.query takes
        // precedence; this writes into the caller's own options object.
        if (parsed.getQuery() != null && (opts.query == null || opts.query.isEmpty())) {
            opts.query = parsed.getQuery();
        }

        return io.socket(parsed.getPath(), opts);
    }

    /**
     * With forceNew false and useCache true by default, connections reuse cached managers unless
     * either flag is changed.
     */
    public static class ConnectOptions extends SocketManager.Options {
        public boolean forceNew;
        public boolean useCache = true;
    }
}
