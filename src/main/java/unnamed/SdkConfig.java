package unnamed;

import android.content.Context;

/** The marketing SDK's look, as the app sets it (0: the SDK's own), and the screen's width. */
public final class SdkConfig {
    public static int backgroundRes;
    public static int backIconRes;
    public static int textColor;
    public static int shareIconRes;
    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
