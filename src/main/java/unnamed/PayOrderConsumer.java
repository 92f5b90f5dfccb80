/*
 * On each value of a Long stream, and only while the order detail screen is visible, builds a PAY
 * event for that activity and asks AdManager to show an ad inside its contentRl layout. The user
 * id comes from the cached user detail. When no user is cached, a random UUID is used, so the
 * event still carries an id.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.order.MyOrderDetailActivity;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PayOrderConsumer implements Consumer<Long> {

    public final MyOrderDetailActivity activity;

    @Override
    public final void accept(Long it) {
        if (MyOrderDetailActivity.isVisible(this.activity)) {
            DataCacheController dataCache = DataCacheController.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(dataCache, "DataCacheController.getInstance()");
            UserDetailBean userDetail = dataCache.getUserDetail();
            String userId;
            // A new UUID is generated on every call, so repeated events without a cached user
            // never share an id.
            if (userDetail == null) {
                userId = UUID.randomUUID().toString();
            } else {
                userId = userDetail.id.toString();
            }
            Intrinsics.checkExpressionValueIsNotNull(userId, "if (userBean == null) UU…se userBean.id.toString()");
            ReportParamsFactory factory = ReportParamsFactory.INSTANCE;
            MyOrderDetailActivity target = this.activity;
            String type = ActionType.PAY.getType();
            Intrinsics.checkExpressionValueIsNotNull(type, "HzSDKEventType.PAY.type");
            AdConfig event = factory.createEvent(target, userId, type, null, null);
            AdManager manager = AdManager.getInstance();
            MyOrderDetailActivity targetActivity = this.activity;
            // The view found for contentRl must be a RelativeLayout, or this cast throws
            // ClassCastException.
            manager.showAd(targetActivity, (RelativeLayout) targetActivity.findViewById(R.id.contentRl), event);
        }
    }

    public PayOrderConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }
}
