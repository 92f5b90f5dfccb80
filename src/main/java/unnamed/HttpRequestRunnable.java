/*
 * Runs a prepared HTTP exchange: it uploads a body if there is one, stores the response headers,
 * and then reports success or error.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public class HttpRequestRunnable implements Runnable {
    public final Http.Request callback;
    public final Http.Request connection;

    public HttpRequestRunnable(Http.Request request, Http.Request callback) {
        this.connection = request;
        this.callback = callback;
    }

    // 执行请求并回调结果
    public void run() {
        BufferedOutputStream os = null;
        try {
            // If the body is null, nothing is written and the request goes straight to reading the
            // response.
            if(Http.Request.getBody(callback) != null) {
                // Fixed-length streaming mode has to be set before the output stream is opened,
                // and it sends exactly the body's length without buffering the whole body.
                Http.Request.getConnection(connection).setFixedLengthStreamingMode(Http.Request.getBody(callback).length);
                os = new BufferedOutputStream(Http.Request.getConnection(connection).getOutputStream());
                os.write(Http.Request.getBody(callback));
                os.flush();
            }
            // Reading the header fields forces the request to be sent, so this happens after the
            // body has been written.
            Http.Request.setHeaders(callback, Http.Request.getConnection(connection).getHeaderFields());
            final int responseCode = Http.Request.getConnection(connection).getResponseCode();
            // Only 200 counts as success; any other code, such as 404, becomes an IOException
            // whose message is the code, for example "404".
            if (HttpURLConnection.HTTP_OK == responseCode)
                Http.Request.onSuccess(callback);
            else
                Http.Request.onError(callback, new IOException(Integer.toString(responseCode)));
        } catch (IOException e) {
            Http.Request.onError(callback, e);
        } catch (NullPointerException e) {
            Http.Request.onError(callback, e);
        } finally {
            // The stream is closed even on failure, and errors during close are ignored so they
            // cannot replace the reported result.
            if (os != null)
                try {
                    os.close();
                } catch (IOException ignored) {
                }
        }
    }
}
