/*
 * Stand-in for the marketing SDK's AdManager (banners, pop-ups and push-open handling from the
 * marketing servers, which can't be had here): it records what the app asks it to show and shows
 * nothing; a push of its own opens the campaign page it names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class AdManager {
    /** Whether the SDK's pages use the Tencent X5 WebView. */
    public static boolean useTencentWebView;

    private static final AdManager INSTANCE = new AdManager();

    private final List<AdConfig> shown = new ArrayList<>();
    private String pushId;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void bindPushId(String pushId, int channel) {
        this.pushId = pushId;
    }

    public void setRegistrationId(String pushId, int channel) {
        this.pushId = pushId;
    }

    public void show(Activity activity, ViewGroup container, AdConfig config) {
        shown.add(config);
    }

    public void showAd(Activity activity, ViewGroup container, AdConfig config) {
        show(activity, container, config);
    }

    public void remove(AdConfig config) {
        shown.remove(config);
    }

    public void removeAd(AdConfig config) {
        remove(config);
    }

    /**
     * Whether the SDK took the notification tap: its own pushes carry a campaign page's url, which
     * opens in its page (H5), returning to the launcher when closed; others it leaves to the app.
     */
    public boolean handleNotificationOpen(Context context, Intent intent, AdConfig config) {
        String url = intent.getStringExtra("url");
        if (url == null || url.isEmpty()) {
            return false;
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent page = new Intent().setClassName(context, "com.pelnovik.hezisdk.web.H5")
                .putExtra("url", url)
                .putExtra("hzsdk_push_index", launcher.getComponent().getClassName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(page);
        return true;
    }

    public void release() {
        shown.clear();
    }
}
