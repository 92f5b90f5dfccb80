/*
 * Fits a replay document page to the device screen width and shows it. The height is rescaled by
 * the same factor, and the new size goes to the document layout. The view from l gets the page as
 * its background, and the view from c may load an HTML version of the page.
 */
package unnamed;

import android.view.View;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.util.DevicesUtil;
import com.bokecc.sdk.mobile.live.widget.DocWebViewClient;

/**
 * 重新设置页面大小
 */
public class PageSizeRunnable implements Runnable {

	public final PageInfo page;
	public final ReplayMessageHandler replay;

	public PageSizeRunnable(ReplayMessageHandler replay, PageInfo pageInfo) {
		this.replay = replay;
		page = pageInfo;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		int deviceWidth = DevicesUtil.getDeviceScreenWidth(DWLiveFlexibleReplay.n(replay.replay));
		// The height keeps the page's aspect ratio. For example, a 1000x750 page on a 1080-wide
		// screen gets 750 * 1.08 = 810. The float cast avoids integer division, and the int cast
		// truncates. This line must run before setWidth overwrites the width.
		page.setHeight((int) (page.getHeight() * ((float) deviceWidth / page.getWidth())));
		page.setWidth(deviceWidth);
		DWLiveFlexibleReplay.k(replay.replay).setDocLayoutParams(page.getWidth(), page.getHeight(),
				DWLiveFlexibleReplay.b(replay.replay), false);
		DWLiveFlexibleReplay.c(replay.replay).setWebViewClient(new DocWebViewClient(DWLiveFlexibleReplay.c(replay.replay)));
		DWLiveFlexibleReplay.l(replay.replay).setVisibility(View.VISIBLE);
		DWLiveFlexibleReplay.l(replay.replay).setBackgroundBitmap(page);

		// Only URLs ending in .jpg are loaded, with .jpg replaced by /index.html, so "p1.jpg"
		// becomes "p1/index.html". replace swaps every occurrence, not only the suffix.
		if (page.getPageUrl() != null && page.getPageUrl().endsWith(".jpg")) {
			String htmlUrl = page.getPageUrl().replace(".jpg", "/index.html");
			DWLiveFlexibleReplay.c(replay.replay).loadUrl(htmlUrl);
		}
		// Made visible whether or not a URL was loaded.
		DWLiveFlexibleReplay.c(replay.replay).setVisibility(View.VISIBLE);
	}
}
