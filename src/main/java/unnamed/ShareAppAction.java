/*
 * A Kotlin no-argument function that opens ShareHelper for the given ShareActivity, with empty
 * text fields and the app share image as the bitmap. The bitmap is decoded from resources again on
 * every invoke.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.work.onlineschool.views.mine.module.ShareActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareAppAction extends Lambda implements Function0 {
    public final ShareActivity activity;

    public final void perform() {
        ShareHelper.show$default(ShareHelper.INSTANCE, this.activity, "", "", "", "",
                BitmapFactory.decodeResource(this.activity.getResources(), com.work.onlineschool.R.drawable.ic_share_app_bg), null,
                64, null);
    }

    public ShareAppAction(ShareActivity shareActivity) {
        super(0);
        this.activity = shareActivity;
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
