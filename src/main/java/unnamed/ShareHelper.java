package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares an image to WeChat: scene 0 to a friend, 1 (the default) to Moments; and a page, with its
 * description, link, title and image, the way ShareManager does.
 */
public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /** Type 0 a WeChat friend, 1 Moments, 2 QQ, 3 QZone. */
    public final void share(Context context, int type, String describe, String url, String title, String img, Runnable onShared) {
        ShareManager.getInstance().share(context, type, title, describe, img, url, onShared);
    }

    public final void show(Activity activity, String title, String description, String url, String imageUrl, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstants.APP_ID, true);
        api.registerApp(AppConstants.APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /** Kotlin's default-argument form: bit 6 of mask leaves scene at Moments. */
    public static void show$default(ShareHelper helper, Activity activity, String title, String description, String url, String imageUrl, Bitmap bitmap, Integer scene, int mask, Object marker) {
        helper.show(activity, title, description, url, imageUrl, bitmap, (mask & 64) != 0 ? SendMessageToWX.Req.WXSceneTimeline : scene);
    }
}
