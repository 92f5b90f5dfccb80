/*
 * Shares a web page either through the WeChat SDK or through the system share sheet, reached
 * through the lazily created single instance. For types 0 and 1 the message is built on the
 * calling thread. A new thread then loads the optional thumbnail with a blocking Glide call, sends
 * the request, and posts onShared back to the main looper. Every other type starts an ACTION_SEND
 * chooser and runs onShared at once, on the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page: type 0 to a WeChat friend, 1 to WeChat Moments (through the WeChat SDK, with
 * the image as thumbnail), 2 QQ and 3 QZone (no QQ SDK in the app: the system share sheet with the
 * title and link). onShared runs once the share was handed on.
 */
public final class ShareManager {
    /**
     * Created by getInstance on its first call; that method is synchronized, so concurrent first
     * calls still create a single instance.
     */
    private static ShareManager instance;

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    private ShareManager() {
    }

    /**
     * Any type other than 0 or 1 takes the share-sheet path, not only 2 and 3; for example, type 5
     * opens the chooser.
     */
    public void share(Context context, int type, String title, String description, String imageUrl, String linkUrl, Runnable onShared) {
        if (type == 0 || type == 1) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstants.APP_ID, true);
            api.registerApp(AppConstants.APP_ID);
            if (!api.isWXAppInstalled()) {
                Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = linkUrl;
            WXMediaMessage message = new WXMediaMessage(page);
            message.title = title;
            message.description = description;
            // The worker thread uses the application context for Glide, so it keeps no reference
            // to the caller's context.
            Context app = context.getApplicationContext();
            // Glide's submit().get() blocks until the image arrives, so the thumbnail load and
            // sendReq run on this new thread.
            new Thread(() -> {
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        // Asks for a 120 by 120 bitmap; if the load fails, the catch below leaves
                        // the message without a thumbnail.
                        Bitmap thumb = Glide.with(app).asBitmap().load(imageUrl).submit(120, 120).get();
                        message.setThumbImage(thumb);
                    } catch (Exception e) {
                        // The page is shared without a thumbnail.
                    }
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = message;
                // Type 1 goes to the Moments timeline and type 0 to a chat session.
                req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                if (onShared != null) {
                    // Posted to the main looper because this code runs on the worker thread; it
                    // fires once sendReq has returned, not when WeChat reports the outcome.
                    new Handler(Looper.getMainLooper()).post(onShared);
                }
            }).start();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // A title of "Lesson" with link L gives "Lesson L"; an empty title leaves only the link.
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? linkUrl : title + " " + linkUrl);
        Intent chooser = Intent.createChooser(send, title);
        // NEW_TASK is required because context need not be an Activity, and Android refuses
        // startActivity from a non-activity context without it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        // Runs as soon as the chooser is started, before the user has picked a target.
        if (onShared != null) {
            onShared.run();
        }
    }
}
