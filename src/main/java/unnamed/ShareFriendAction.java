/*
 * Shares the app's share background image to a WeChat chat through ShareHelper, with four empty
 * strings for the other share details. invoke returns Unit because this is a Kotlin function with
 * no arguments.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.work.onlineschool.views.mine.module.ShareActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shares the app image to a WeChat friend.
 */
public final class ShareFriendAction extends Lambda implements Function0 {
    public final ShareActivity activity;

    public ShareFriendAction(ShareActivity shareActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = shareActivity;
    }

    @Override
    public final Object invoke() {
        // WXSceneSession sends to a chat, not to moments.
        ShareHelper.INSTANCE.show(this.activity, "", "", "", "",
                BitmapFactory.decodeResource(this.activity.getResources(), com.work.onlineschool.R.drawable.ic_share_app_bg),
                SendMessageToWX.Req.WXSceneSession);
        return Unit.INSTANCE;
    }
}
