/*
 * Chrome client for the banner web page that copies received page titles into the activity's title
 * bar until the page counts as loaded.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.work.onlineschool.views.web.BannerHtmlActivity;

public class TitleChromeClient extends WebChromeClient {

    public final BannerHtmlActivity activity;

    public TitleChromeClient(BannerHtmlActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // Null or empty titles are skipped, and so is every title once pageLoaded is set; the
        // title bar is changed inside runOnUiThread.
        if (!TextUtils.isEmpty(title) && !activity.pageLoaded) {
            activity.runOnUiThread(() -> activity.titleBar.setTitleTxt(title));
        }
    }

}
