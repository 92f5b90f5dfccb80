/*
 * Sends a HEAD request to the URL built from the string DWMediaPlayer.C(player) returns, and
 * passes the reported content length to DWMediaPlayer.d(player, length).
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.util.SSLClient;

import java.net.HttpURLConnection;
import java.net.URL;

public class ContentLengthFetcher2 implements Runnable {
    public final DWMediaPlayer player;

    public ContentLengthFetcher2(DWMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Any exception, from URL parsing to connecting, is swallowed, and in that case
        // DWMediaPlayer.d is not called.
        try {
            URL url = new URL(DWMediaPlayer.C(this.player));
            HttpURLConnection urlConnection = SSLClient.getUrlConnection(DWMediaPlayer.C(this.player), url);
            // HEAD fetches only headers, so the length comes from the Content-Length header
            // without downloading the body.
            urlConnection.setRequestMethod("HEAD");
            // Redirects are not followed, so a 3xx reply reports the redirect response's own
            // length.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.connect();
            // getContentLength returns -1 when the header is missing or does not fit an int, and
            // that -1 is passed on unchanged.
            DWMediaPlayer.d(this.player, urlConnection.getContentLength());
            urlConnection.disconnect();
        } catch (Exception e) {
        }

    }
}
