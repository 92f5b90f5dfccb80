/*
 * Runnable that, when run, makes a fixed sequence of static Downloader calls on one downloader:
 * first with 300, then with true, then passing one call's result into another, then two more.
 */
package unnamed;

import com.bokecc.sdk.mobile.download.Downloader;

public class DownloadStarter implements Runnable {
    public final Downloader downloader;

    public DownloadStarter(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        Downloader.a(this.downloader, 300);
        Downloader.a(this.downloader, true);
        Downloader downloader = this.downloader;
        Downloader.b(downloader, Downloader.c(downloader));
        Downloader.d(this.downloader);
        Downloader.e(this.downloader);
    }
}
