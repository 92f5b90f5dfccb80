/*
 * Timer task that, on each scheduled run, passes its Downloader to the static Downloader.b.
 */
package unnamed;

import com.bokecc.sdk.mobile.download.Downloader;

import java.util.TimerTask;

public class DownloadTimerTask extends TimerTask {
    public final Downloader downloader;

    public DownloadTimerTask(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        Downloader.b(downloader);
    }
}
