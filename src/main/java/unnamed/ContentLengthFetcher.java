/*
 * Runnable that sends a HEAD request to the URL string returned by DWIjkMediaPlayer.C and passes
 * the reported content length to DWIjkMediaPlayer.c for the same player; any failure is swallowed
 * silently.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.util.SSLClient;

import java.net.HttpURLConnection;
import java.net.URL;

public class ContentLengthFetcher implements Runnable {

    public final DWIjkMediaPlayer player;

    public ContentLengthFetcher(DWIjkMediaPlayer player) {

        this.player = player;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(DWIjkMediaPlayer.C(player));
            HttpURLConnection httpConn = SSLClient.getUrlConnection(DWIjkMediaPlayer.C(player), url);
            // HEAD returns only headers, so Content-Length is read without downloading the body.
            httpConn.setRequestMethod("HEAD");// 设置为HEAD方式提交
            // Redirects are not followed, so a 3xx reply's own Content-Length is the one reported.
            httpConn.setInstanceFollowRedirects(false);
            httpConn.connect();
            // getContentLength gives -1 when the header is missing or larger than an int can hold.
            DWIjkMediaPlayer.c(player, httpConn.getContentLength());
            httpConn.disconnect();
        } catch (Exception e) {

        }
    }
}
