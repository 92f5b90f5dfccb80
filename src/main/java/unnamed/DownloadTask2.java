/*
 * Runnable that applies a fixed sequence of static Downloader calls to the downloader given at
 * construction.
 */
package unnamed;

import com.bokecc.sdk.mobile.download.Downloader;

public class DownloadTask2 implements Runnable {
    public final Downloader downloader;

    @Override
    public void run() {
        Downloader.a(this.downloader, true);
        Downloader current = this.downloader;
        Downloader.b(current, Downloader.c(current));
        // The null check guards the disconnect on the object returned by n, which is fetched again
        // for the call.
        if (Downloader.n(this.downloader) != null) {
            Downloader.n(this.downloader).disconnect();
        }
        Downloader.a(this.downloader, 100);
        Downloader.e(this.downloader);
    }

    public DownloadTask2(Downloader downloader) {
        this.downloader = downloader;
    }
}
