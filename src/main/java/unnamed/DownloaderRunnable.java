/*
 * When run, calls Downloader.a and then Downloader.b on the held downloader, in that order.
 */
package unnamed;

import com.bokecc.sdk.mobile.download.Downloader;

/**
 * 下载异步线程类
 */
public class DownloaderRunnable implements Runnable {

	public final Downloader downloader;

	public DownloaderRunnable(Downloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public void run() {
		Downloader.a(downloader);
		Downloader.b(downloader);
	}
}
