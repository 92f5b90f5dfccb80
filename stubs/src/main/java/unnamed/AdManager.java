/*
 * Stand-in for the marketing SDK's AdManager (banners, pop-ups and push-open handling from the
 * marketing servers, which can't be had here): it records what the app asks it to show and shows
 * nothing.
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

    /** Whether the SDK took the notification tap; the stand-in takes none. */
    public boolean handleNotificationOpen(Context context, Intent intent, AdConfig config) {
        return false;
    }

    public void release() {
        shown.clear();
    }
}
