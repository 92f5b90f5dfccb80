/*
 * Runs a fixed sequence of static Downloader calls on the wrapped downloader. When g returns 400,
 * the sequence stops before d and the handleCancel callback.
 */
package unnamed;

import com.bokecc.sdk.mobile.download.Downloader;

public class DownloadTask implements Runnable {
    public final Downloader downloader;

    public DownloadTask(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        Downloader.a(this.downloader, true);
        Downloader downloader = this.downloader;
        Downloader.b(downloader, Downloader.c(downloader));
        if (Downloader.g(this.downloader) != 400) {
            Downloader.d(this.downloader);
            // A null from h ends the run without calling handleCancel.
            if (Downloader.h(this.downloader) == null) {
                return;
            }
            Downloader.h(this.downloader).handleCancel(Downloader.i(this.downloader));
        }
    }
}
